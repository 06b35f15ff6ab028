package com.hyphenate.chat;

/**
 * Stand-in for the IM SDK's call state listener: told each time the call under way changes state.
 */
public interface EMCallStateChangeListener {

    enum CallState {
        CONNECTING, ACCEPTED, DISCONNECTED
    }

    enum CallError {
        ERROR_NONE, REJECTED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
