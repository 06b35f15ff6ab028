/*
 * Countdown timer that drives a TextView: while it runs, the view shows the formatted remaining
 * seconds and stays disabled; on finish it shows the completion text and is enabled again.
 */
package com.base.library.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownUtil extends CountDownTimer {

    private Context context;

    private int countResId; //倒计时资源
    private int completeResId;//完成时资源
    private TextView textView;

    public CountDownUtil(Context context, int countResId, int completeResId, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.countResId = countResId;
        this.completeResId = completeResId;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The count resource must be a format string that takes one number; seconds are truncated,
        // so 59999 ms remaining shows 59.
        textView.setText(context.getString(countResId, millisUntilFinished / 1000));
        textView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        textView.setText(context.getString(completeResId));
        textView.setEnabled(true);
    }

    /**
     * The setters replace fields that the callbacks read, so a change shows from the next tick or
     * finish.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setCountResId(int countResId) {
        this.countResId = countResId;
    }

    public void setCompleteResId(int completeResId) {
        this.completeResId = completeResId;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
