package com.base.library.widgets.loading.dialog;

import android.app.Dialog;
import android.content.Context;

import com.base.library.R;

/**
 * The loading dialog of the last Context asked for: make hands back the same dialog while the
 * context stays the same, so whoever opened it and whoever closes it reach the same one.
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog current;
    private final Context owner;

    private LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        owner = context;
        setContentView(R.layout.view_dialog_confrim);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog make(Context context) {
        if (current == null || current.owner != context) {
            current = new LoadingDialog(context);
        }
        return current;
    }

    public void cancelDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
