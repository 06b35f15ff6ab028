package com.ralrora.yay.bean;

/**
 * Reply of a file upload: where the server stored the file.
 */
public class UploadFileSuccessBean {
    private String path;

    public String getPath() {
        return path;
    }
}
