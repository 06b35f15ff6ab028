/*
 * Builds the dialog's views in code: a vertical rounded card holding the title, the message and a
 * right-aligned row with the negative button before the positive one. The setters return the
 * dialog so calls can be chained before show(). Both buttons go through close. With a listener,
 * the listener gets true for the positive button and false for the negative one, and has to
 * dismiss the dialog itself. With no listener, either button just dismisses it.
 */
package com.ralrora.yay.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;

/**
 * A confirm dialog: a title, a message and a positive button, plus a negative button once
 * setNegativeButton names it. Either button hands the dialog and which button it was to the
 * close listener.
 */
public class CommonDialog extends Dialog {

    /**
     * Kept as fields so the setters can change text and visibility after construction; title and
     * negative button start GONE, so a dialog without setTitle or setNegativeButton shows no empty
     * row or button.
     */
    private final TextView mTitleView;
    private final TextView mPositiveView;
    private final TextView mNegativeView;

    public CommonDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.MyDialogStyle);
        int padding = SystemUtil.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.bg_dialog_round);
        root.setPadding(padding, padding, padding, padding);
        // Keeps the card at least 260 dp wide even when the message is short.
        root.setMinimumWidth(SystemUtil.dip2px(context, 260));

        mTitleView = text(context, 17, R.color.color_1b);
        mTitleView.setVisibility(View.GONE);
        root.addView(mTitleView);

        TextView contentView = text(context, 15, R.color.color_1b);
        contentView.setText(content);
        contentView.setPadding(0, padding, 0, padding);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        // Gravity.END pushes both buttons to the right edge; the negative one is added first, so
        // it sits left of the positive one.
        buttons.setGravity(Gravity.END);
        mNegativeView = text(context, 15, R.color.color_4f5);
        mNegativeView.setVisibility(View.GONE);
        mPositiveView = text(context, 15, R.color.color_2a8);
        // Default label, kept unless setPositiveButton replaces it.
        mPositiveView.setText("确定");
        int buttonPadding = SystemUtil.dip2px(context, 8);
        mNegativeView.setPadding(padding, buttonPadding, padding, buttonPadding);
        mPositiveView.setPadding(padding, buttonPadding, padding, buttonPadding);
        buttons.addView(mNegativeView);
        buttons.addView(mPositiveView);
        root.addView(buttons);

        // Both lambdas capture the constructor's listener, which is fixed for the dialog's
        // lifetime; no setter swaps it later.
        mNegativeView.setOnClickListener(v -> close(listener, false));
        mPositiveView.setOnClickListener(v -> close(listener, true));
        setContentView(root);
    }

    public CommonDialog setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setPositiveButton(String name) {
        mPositiveView.setText(name);
        return this;
    }

    public CommonDialog setNegativeButton(String name) {
        mNegativeView.setText(name);
        mNegativeView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The dialog is dismissed here only when there is no listener; with a listener, the dialog
     * stays open until the listener closes it.
     */
    private void close(OnCloseListener listener, boolean confirm) {
        if (listener != null) {
            listener.onClick(this, confirm);
        } else {
            dismiss();
        }
    }

    /**
     * Sizes are in sp, so the text follows the user's font scale; the colour is resolved from the
     * resource for this context.
     */
    private TextView text(Context context, int sp, int colorRes) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        return view;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
