package com.ralrora.yay.server;

/**
 * An error reply of the backend stand-in: the status (one of the app's Status codes, see
 * com.base.library.network.exception.Status) and the message the app shows.
 */
public class ApiException extends RuntimeException {

    public static final int TOKEN_ERROR = 3001;
    public static final int AUTHORIZATION = 3003;
    public static final int MISS_REQUEST_PARAM = 4000;
    public static final int EROOR_REQUEST_PARAM = 4001;
    public static final int ILLEAL_VERIFY_PARAM = 4002;
    public static final int SERVER_ERROR = 5001;

    private final int mStatus;

    public ApiException(int status, String msg) {
        super(msg);
        mStatus = status;
    }

    public int status() {
        return mStatus;
    }
}
