/*
 * Base for dialogs that inflate a data-bound layout, wrap it in a LoadSir load/error container and
 * show it inside an AlertDialog. onAttach stores the host activity, and onCreateDialog builds the
 * binding and the dialog. onActivityCreated then runs the subclass's initData and initView, so
 * both can use mBinding. Subclasses also get a reused loading dialog, toasts and activity
 * launching.
 */
package com.ralrora.yay.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.widget.YayLoadingDialog;

/**
 * 自定义dialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = "BaseDialogFragment";
    public BaseActivity baseActivity ;
    protected ViewDataBinding mBinding;
    protected Dialog contentDialog;

    protected LoadService mBaseLoadService;

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initView();

    protected YayLoadingDialog yayLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity makes this cast throw a
        // ClassCastException.
        baseActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = baseActivity.getLayoutInflater();
        // The layout is inflated with no parent because the AlertDialog, not a container, becomes
        // its host.
        mBinding = DataBindingUtil.inflate(inflater,getContentView(),null,false);
        // Clicking the LoadSir retry view calls onReloadData, which does nothing unless a subclass
        // overrides it.
        mBaseLoadService = LoadSir.getDefault().register(mBinding.getRoot(), v -> {   onReloadData();        });
        // Starts in the content state, so the inflated layout shows instead of a loading
        // placeholder.
        mBaseLoadService.showSuccess();
        contentDialog = new AlertDialog.Builder(getActivity())
                .setView(mBaseLoadService.getLoadLayout())
                .create();
        return contentDialog;
    }

    protected void onReloadData(){}


    public void showToast(String msg) {
        Toast.makeText(YAYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        // One loading dialog is created lazily and reused, and show is skipped while it is already
        // visible.
        if (yayLoadingDialog == null) {
            yayLoadingDialog = new YayLoadingDialog(getContext());
        }
        if(!yayLoadingDialog.isShowing()) yayLoadingDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-visible loading dialog so it does not outlive the fragment.
        closeLoadDialog();
        super.onDestroy();
    }

    public void closeLoadDialog() {
        if (yayLoadingDialog != null && yayLoadingDialog.isShowing()) {
            yayLoadingDialog.dismiss();
        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz,  null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
