package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A time a package court can be booked for: time is the begin time in seconds, timeLabel the text
 * shown for it.
 */
public class PackageCourtServeTimeBean {
    private String time;
    @SerializedName("time_label")
    private String timeLabel;

    public String getTime() {
        return time;
    }

    public String getTimeLabel() {
        return timeLabel;
    }
}
