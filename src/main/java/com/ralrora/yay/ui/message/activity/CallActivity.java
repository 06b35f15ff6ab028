/*
 * Runs one outgoing call. onCreate registers the activity for call state changes and lets the
 * subclass place the call, and each state change is handled on the main thread. ACCEPTED records
 * when talking began and starts a one-second ticker that shows the talk time. DISCONNECTED stops
 * the ticker, sends a text message saying how the call ended, and finishes. The subclass supplies
 * the title, the record's attribute and the way the call is made.
 */
package com.ralrora.yay.ui.message.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.HxUserBean;
import com.ralrora.yay.db.HxDaoManager;

import java.util.Locale;

/**
 * A call to the chat partner (extras username and userNick) through the IM call manager. The
 * screen rings, counts the time talked once the partner answers, and hangs up on its button or on
 * back. When the call ends it leaves a record in the chat with the partner: a text message marked
 * with callAttribute(), which ChatFragment shows in a ChatRowVoiceCall.
 */
public abstract class CallActivity extends AppCompatActivity implements EMCallStateChangeListener {
    /**
     * Created with the activity, so the ticker it runs updates the views on the main thread.
     */
    private final Handler handler = new Handler();
    private String username;
    private TextView tvCallState;
    /**
     * When the partner answered (SystemClock.elapsedRealtime), 0 before.
     */
    private long acceptedAt;
    /**
     * Shows the talk time and posts itself again a second later; it stops only when
     * removeCallbacks is called.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tvCallState.setText(duration());
            handler.postDelayed(this, 1000);
        }
    };

    protected abstract String callType();

    /**
     * The message attribute that marks this kind of call: is_voice_call or is_video_call.
     */
    protected abstract String callAttribute();

    protected abstract void makeCall(String username) throws HyphenateException;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        username = getIntent().getStringExtra("username");
        String nick = getIntent().getStringExtra("userNick");
        ((TextView) findViewById(R.id.tv_call_type)).setText(callType());
        ((TextView) findViewById(R.id.tv_call_nick)).setText(TextUtils.isEmpty(nick) ? username : nick);
        tvCallState = findViewById(R.id.tv_call_state);
        findViewById(R.id.tv_call_hang_up).setOnClickListener(v -> EMClient.getInstance().callManager().endCall());
        // The listener is added before the call is placed so the first state change reaches it. If
        // makeCall throws, the activity finishes and onDestroy removes the listener again.
        EMClient.getInstance().callManager().addCallStateChangeListener(this);
        try {
            makeCall(username);
        } catch (HyphenateException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onCallStateChanged(CallState callState, CallError error) {
        // Views are touched only inside runOnUiThread, whatever thread the state change arrives
        // on.
        runOnUiThread(() -> {
            switch (callState) {
                case CONNECTING:
                    tvCallState.setText("正在呼叫…");
                    break;
                case ACCEPTED:
                    acceptedAt = SystemClock.elapsedRealtime();
                    ticker.run();
                    break;
                case DISCONNECTED:
                    handler.removeCallbacks(ticker);
                    // The record is sent before finish, while acceptedAt is still set, so
                    // duration() gives the final talk time.
                    saveCallRecord(error);
                    finish();
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back ends the call instead of closing the screen; the screen closes when DISCONNECTED
        // arrives.
        EMClient.getInstance().callManager().endCall();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        EMClient.getInstance().callManager().removeCallStateChangeListener(this);
        EMClient.getInstance().callManager().endCall();
        super.onDestroy();
    }

    private void saveCallRecord(CallError error) {
        String text;
        // acceptedAt above 0 means the partner answered. Otherwise a REJECTED error reads as
        // refused, and any other ending reads as cancelled.
        if (acceptedAt > 0) {
            text = "通话时长 " + duration();
        } else if (error == CallError.REJECTED) {
            text = "对方已拒绝";
        } else {
            text = "已取消";
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, username);
        // This attribute marks the text as a call record rather than an ordinary chat message.
        message.setAttribute(callAttribute(), true);
        HxUserBean currentUser = HxDaoManager.getCurrentUserBean();
        if (currentUser != null) {
            message.setAttribute("extra_user_name", currentUser.getNikeName());
        }
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private String duration() {
        // Whole seconds since the partner answered: 125 seconds shows "02:05". Locale.US keeps the
        // digits ASCII, and calls of 100 minutes or more show three minute digits.
        long seconds = (SystemClock.elapsedRealtime() - acceptedAt) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
