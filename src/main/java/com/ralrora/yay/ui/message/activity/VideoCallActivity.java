/*
 * Gives CallActivity a video call title, the is_video_call record attribute and a video call
 * through the IM call manager; CallActivity runs the rest of the call.
 */
package com.ralrora.yay.ui.message.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * A video call to the chat partner.
 */
public class VideoCallActivity extends CallActivity {

    @Override
    protected String callType() {
        return "视频通话";
    }

    @Override
    protected String callAttribute() {
        return "is_video_call";
    }

    @Override
    protected void makeCall(String username) throws HyphenateException {
        EMClient.getInstance().callManager().makeVideoCall(username);
    }
}
