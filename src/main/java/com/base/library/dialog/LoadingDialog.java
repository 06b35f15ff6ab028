/*
 * Non-cancelable dialog that pairs a LoadingView animation with a message line. The views are
 * bound in onCreate, which runs on the first show, so methods that touch them need the dialog to
 * have been shown. Text passed to setText earlier is stored and applied by init. The view animates
 * through Progressing, Success or Fail states, and when it reports finish the dialog dismisses
 * itself and runs the current DialogCallBack.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.widgets.LoadingView;

public class LoadingDialog extends Dialog {

    private LoadingView confirmView;
    private TextView msg_tv;
    private String defultMsg;
    private Context context;
    private DialogCallBack callBack;

    int i = -1;

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    public LoadingDialog(Context context, String defultMsg) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.defultMsg = defultMsg;
    }

    public LoadingDialog(Context context, String defultMsg, DialogCallBack callBack) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.defultMsg = defultMsg;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_confrim);
        init();
    }

    private void init() {
        WindowManager.LayoutParams winlp = getWindow().getAttributes();
        // Sets full opacity on the dialog window itself, whatever value the style sets.
        winlp.alpha = 1.0f;
        getWindow().setAttributes(winlp);

        // Neither Back nor an outside touch closes the dialog; it ends only by dismiss, normally
        // from the LoadingView finish callback.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        confirmView = (LoadingView) findViewById(R.id.dialog_confirm);
        msg_tv = (TextView) findViewById(R.id.dialog_msg);
        msg_tv.setText(defultMsg);

        // The callBack field is read when finish fires, so a callback passed to setFail or
        // setSuccess after init is the one that runs.
        confirmView.callBack = new LoadingView.CallBack() {
            @Override
            public void finish() {
                dismiss();
                if (callBack != null) {
                    callBack.callBack();
                }
            }
        };

    }

    public void setText(String string) {
        this.defultMsg = string;
        // Before onCreate the view is still null, and init applies the stored text instead.
        if (msg_tv != null) {
            msg_tv.setText(string);
        }
    }

    public void showDialog() {
        // Starts the Progressing animation only when the views are already bound, then shows the
        // dialog.
        if (confirmView != null) {
            confirmView.animatedWithState(LoadingView.State.Progressing);
        }
        show();
    }

    public void setFail(String msg) {
        // Needs the views bound by init, so call it only after the dialog has been shown.
        confirmView.animatedWithState(LoadingView.State.Fail);
        msg_tv.setText(msg);
    }

    public void setSuccess(String msg) {
        msg_tv.setText(msg);
        confirmView.animatedWithState(LoadingView.State.Success);
    }

    public void setFail(String msg, DialogCallBack callBack) {
        msg_tv.setText(msg);
        confirmView.animatedWithState(LoadingView.State.Fail);
        this.callBack = callBack;
    }

    public void setSuccess(String msg, DialogCallBack callBack) {
        msg_tv.setText(msg);
        confirmView.animatedWithState(LoadingView.State.Success);
        this.callBack = callBack;
    }

    private void close() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);
    }

    public interface DialogCallBack {
        void callBack();
    }

}
