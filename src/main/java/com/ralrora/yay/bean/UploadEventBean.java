/*
 * A plain mutable holder. The code that finishes an upload sets type, success and the path, and a
 * listener reads them back. The path stays null and success stays false unless they are set.
 */
package com.ralrora.yay.bean;

/**
 * Result of one upload of the skill application: type 1 video, 2 voice, 3 cover.
 */
public class UploadEventBean {
    private int type;
    private boolean success;
    private String uploadPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
