package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * When a package court (a "monopoly" member skill) can be booked: on the days it lists ("today",
 * "tomorrow"), one hour at a time from rec_start_time to rec_end_time (HH:mm), from now on, and
 * not in an hour another live order of the court holds.
 */
public final class Courts {

    private static final long HOUR = 3600;

    private final ServerState mState;
    private final Table mOrderTable;

    public Courts(ServerState state) {
        mState = state;
        mOrderTable = state.table("orders");
    }

    /**
     * The court listings open on the day, the most served first, each with is_reserved (1 when
     * it takes orders), that match the filters: product_id, sex, level, city_name, and
     * receive_order "1" for those taking orders only.
     */
    public List<JSONObject> listings(String day, JSONObject filters) throws JSONException {
        MemberSkills skills = new MemberSkills(mState);
        String productId = filters.optString("product_id");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject court : skills.ofKind(MemberSkills.MONOPOLY)) {
            if (opens(court, day) && (productId.isEmpty() || productId.equals(court.optString("product_id")))
                    && skills.matches(court, filters.optString("sex"), filters.optString("level"), filters.optString("city_name"))
                    && (!"1".equals(filters.optString("receive_order")) || court.optInt("receive_order") == 1)) {
                found.add(skills.listing(court).put("is_reserved", court.optInt("receive_order")));
            }
        }
        return found;
    }

    /**
     * The hours the court can be booked for on the day, as PackageCourtServeTimeBean reads them:
     * time (the start, in seconds) and time_label ("14:00-15:00").
     */
    public List<JSONObject> serveTimes(JSONObject court, String day) throws JSONException {
        List<JSONObject> times = new ArrayList<>();
        if (!opens(court, day)) {
            return times;
        }
        Calendar date = Calendar.getInstance();
        if ("tomorrow".equals(day)) {
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        long midnight = date.getTimeInMillis() / 1000;
        long now = System.currentTimeMillis() / 1000;
        int from = minutes(court.optString("rec_start_time")) / 60;
        int to = minutes(court.optString("rec_end_time"));
        for (int hour = from; hour * 60 + 60 <= to; hour++) {
            long start = midnight + hour * HOUR;
            if (start > now && isFree(court, start)) {
                times.add(new JSONObject()
                        .put("time", String.valueOf(start))
                        .put("time_label", String.format(Locale.US, "%02d:00-%02d:00", hour, hour + 1)));
            }
        }
        return times;
    }

    /**
     * Whether the hour starting at the time is one of the court's bookable hours today or
     * tomorrow.
     */
    public boolean bookable(JSONObject court, long start) throws JSONException {
        for (String day : new String[]{"today", "tomorrow"}) {
            for (JSONObject time : serveTimes(court, day)) {
                if (time.getString("time").equals(String.valueOf(start))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether the court opens on the day ("today" or "tomorrow").
     */
    static boolean opens(JSONObject court, String day) {
        JSONArray days = court.optJSONArray("days");
        for (int i = 0; days != null && i < days.length(); i++) {
            if (day.equals(days.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean isFree(JSONObject court, long start) {
        for (JSONObject order : mOrderTable.where("skill_id", court.optString("_id"))) {
            int status = order.optInt("status");
            if (order.optLong("begin_stamp") == start && status != Orders.CANCELLED && status != Orders.REFUNDED) {
                return false;
            }
        }
        return true;
    }

    /**
     * "HH:mm" as minutes after midnight; 0 when not set.
     */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
