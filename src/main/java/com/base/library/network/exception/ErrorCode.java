/*
 * Client-side pairs of error code and message, with negative codes kept apart from the server's
 * Status values; BaseResponseObserver forwards their messge() text.
 */
package com.base.library.network.exception;

public class ErrorCode {

    public final static int UNKNOWN_CODE = -999;

    public final static ErrorCode UNKNOWN_ERROR = new ErrorCode(UNKNOWN_CODE, "未知错误");
    public final static int SERVER_EXCEPTION_CODE = -100;
    public final static ErrorCode SERVER_ERROR = new ErrorCode(SERVER_EXCEPTION_CODE, "服务器异常");

    public final static int JSON_EXCEPTION_CODE = -200;
    /**
     * Has its own code but the same message text as SERVER_ERROR, so callers that show only the
     * text see no difference.
     */
    public final static ErrorCode JSON_ERROR = new ErrorCode(JSON_EXCEPTION_CODE, "服务器异常");

    public final static int NETWORK_EXCEPTION_CODE = -300;
    public final static ErrorCode NETWORK_ERROR = new ErrorCode(NETWORK_EXCEPTION_CODE, "网络异常");

    private int code;
    private String msg;

    public ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int code() {
        return code;
    }

    public String messge() {
        return msg;
    }

}
