package com.ralrora.yay.server;

import com.ralrora.yay.config.YayReleaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Everything the backend stand-in knows, in memory: named tables of JSON rows. A table starts
 * from seed/NAME.json on the class path (a JSON array; stubs/server/seed/) or empty; "{host}" in
 * a seed stands for the app's host setting.
 */
public final class ServerState {

    private final Map<String, Table> mTables = new HashMap<>();
    private long mLastId;

    public synchronized Table table(String name) {
        Table table = mTables.get(name);
        if (table == null) {
            table = new Table(this, seed(name));
            mTables.put(name, table);
        }
        return table;
    }

    /**
     * A new row id, 24 hex digits like the seed's and unlike any of them (those start with "5a").
     */
    synchronized String newId() {
        return String.format("5c%022x", ++mLastId);
    }

    /**
     * A time in seconds as the rows show times (itime, an order's begin_time): yyyy-MM-dd HH:mm.
     */
    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * The time now, as time() shows it.
     */
    static String now() {
        return time(System.currentTimeMillis() / 1000);
    }

    private static JSONArray seed(String name) {
        try (InputStream in = ServerState.class.getResourceAsStream("/seed/" + name + ".json")) {
            if (in == null) {
                return new JSONArray();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8)
                    .replace("{host}", YayReleaseConfig.getHttpHostUrl()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("seed/" + name + ".json", e);
        }
    }
}
