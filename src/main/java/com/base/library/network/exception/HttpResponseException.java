/*
 * Unchecked exception that copies a failed HttpResponse's err_code, msg and status so
 * BaseResponseObserver can report them.
 */
package com.base.library.network.exception;

import com.base.library.network.HttpResponse;

public class HttpResponseException extends RuntimeException {

    /**
     * Runs before super(), so a null response fails with this NullPointerException before any
     * field is set; the message reads "Response resultCode " plus the status.
     */
    private static String getMessage(HttpResponse<?> response) {
        if (response == null) throw new NullPointerException("response == null");
        return "Response resultCode " + response.status;
    }

    private String resultCode;
    private int status;
    /**
     * Transient, so Java serialization of the exception skips the reply object.
     */
    private final transient HttpResponse<?> response;
    private String msg;

    public HttpResponseException(HttpResponse<?> response) {
        super(getMessage(response));
        resultCode = response.err_code;
        this.response = response;
        this.response.status = response.status;
        msg = response.msg;
        status = response.status;
    }

    public int getStatus() {
        return status;
    }

    public String resultCode() {
        return resultCode;
    }

    public HttpResponse<?> response() {
        return response;
    }

    public String getMsg() {
        return msg;
    }
}
