/*
 * Gives CallActivity a voice call title, the is_voice_call record attribute and a voice call
 * through the IM call manager; CallActivity runs the rest of the call.
 */
package com.ralrora.yay.ui.message.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * A voice call to the chat partner.
 */
public class VoiceCallActivity extends CallActivity {

    @Override
    protected String callType() {
        return "语音通话";
    }

    @Override
    protected String callAttribute() {
        return "is_voice_call";
    }

    @Override
    protected void makeCall(String username) throws HyphenateException {
        EMClient.getInstance().callManager().makeVoiceCall(username);
    }
}
