/*
 * Shows a loading dialog that cannot be cancelled; its theme is applied in the constructor and its
 * content layout is set in onCreate.
 */
package com.ralrora.yay.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.ralrora.yay.R;

public class YayLoadingDialog extends Dialog {

    private Context mContext;

    public YayLoadingDialog(@NonNull Context context) {
        super(context,R.style.MyDialogStyle);
        this.mContext = context;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading_content);
    }

    /**
     * Runs from the constructor. It keeps the window fully opaque and blocks dismissal by the back
     * key or an outside touch, so callers must call dismiss themselves.
     */
    private void init(){
        WindowManager.LayoutParams winlp = getWindow().getAttributes();
        winlp.alpha = 1f;
        getWindow().setAttributes(winlp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
