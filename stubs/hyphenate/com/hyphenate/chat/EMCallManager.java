package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's call manager: one voice or video call at a time from the signed-in
 * user to a peer. This machine carries no sound or picture, so a call only goes through its states
 * (CONNECTING, ACCEPTED, DISCONNECTED) and tells the listeners. The peer is not on this machine:
 * its side comes in through peerAnswer and peerReject (what the tests call), as receiveMessage
 * does for messages.
 */
public class EMCallManager {
    private final EMClient mClient;
    private final List<EMCallStateChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private String mPeer;
    private EMCallStateChangeListener.CallState mState = EMCallStateChangeListener.CallState.DISCONNECTED;

    EMCallManager(EMClient client) {
        mClient = client;
    }

    public void makeVoiceCall(String username) throws HyphenateException {
        makeCall(username);
    }

    public void makeVideoCall(String username) throws HyphenateException {
        makeCall(username);
    }

    /**
     * Hangs up the call under way, answered or not.
     */
    public void endCall() {
        if (state() != EMCallStateChangeListener.CallState.DISCONNECTED) {
            change(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The peer takes up the call that is ringing.
     */
    public void peerAnswer() {
        if (state() == EMCallStateChangeListener.CallState.CONNECTING) {
            change(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    /**
     * The peer refuses the call that is ringing.
     */
    public void peerReject() {
        if (state() == EMCallStateChangeListener.CallState.CONNECTING) {
            change(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.REJECTED);
        }
    }

    synchronized void reset() {
        mListeners.clear();
        mState = EMCallStateChangeListener.CallState.DISCONNECTED;
    }

    private void makeCall(String username) throws HyphenateException {
        synchronized (this) {
            if (mClient.currentUser() == null) {
                throw new HyphenateException("no user is signed in to the IM");
            }
            if (mState != EMCallStateChangeListener.CallState.DISCONNECTED) {
                throw new HyphenateException("a call with " + mPeer + " is under way");
            }
            mPeer = username;
        }
        change(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private synchronized EMCallStateChangeListener.CallState state() {
        return mState;
    }

    private void change(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        synchronized (this) {
            mState = state;
        }
        for (EMCallStateChangeListener listener : mListeners) {
            listener.onCallStateChanged(state, error);
        }
    }
}
