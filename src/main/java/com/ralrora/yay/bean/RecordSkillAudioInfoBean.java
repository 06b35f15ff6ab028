package com.ralrora.yay.bean;

/**
 * A recorded voice clip: its file and its length in seconds.
 */
public class RecordSkillAudioInfoBean {
    private String filePath;
    private String duration;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
