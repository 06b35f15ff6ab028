/*
 * Base for Fragmentation fragments that inflate a data-bound layout, wire an optional toolbar and
 * wrap their content in a LoadSir container. onCreateView inflates getContentView and lets
 * initToolbarHelper find the toolbar. It then chooses what LoadSir wraps and calls initData and
 * initViews before returning the wrapped view. Helpers cover toasts, a reused loading dialog,
 * activity launching, back navigation and fragment replacement.
 */
package com.ralrora.yay.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.utils.TranslucentBarManager;
import com.ralrora.yay.widget.YayLoadingDialog;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    protected LoadService mBaseLoadService;
    protected ViewDataBinding mBinding;
    protected View layoutContent;
    protected View layoutToolbar;
    protected View returnView;
    protected YayLoadingDialog yayLoadingDialog;
    private Toolbar toolbar;
    protected ToolBarHelper mToolbarHelper;
    protected TranslucentBarManager translucentBarManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        ViewGroup rootView = (ViewGroup) mBinding.getRoot();
        // Optional: this is null when the layout has no view with id layout_content.
        layoutContent = mBinding.getRoot().findViewById(R.id.layout_content);
        // Must run before the check below, which reads the layoutToolbar set here.
        initToolbarHelper();
        // When both a content area and a toolbar exist, only the content is detached and wrapped,
        // so loading and error states cover it while the title bar stays in place. Otherwise the
        // whole root is wrapped.
        if (layoutContent != null && layoutToolbar != null) {
            rootView.removeView(layoutContent);
            mBaseLoadService = LoadSir.getDefault().register(layoutContent, v -> {
                onReloadData();
            });
            // The title bar is found by the tag "layoutTitleBar" in the root, not by id.
            returnView = mBaseLoadService.getTitleLoadLayout(getContext(), rootView, rootView.findViewWithTag("layoutTitleBar"));
        } else {
            mBaseLoadService = LoadSir.getDefault().register(mBinding.getRoot(), v -> {  onReloadData(); });
            returnView = mBaseLoadService.getLoadLayout();
        }
        mBaseLoadService.showSuccess();
        // initData runs before initViews, and both run only after mBinding and mBaseLoadService
        // are set.
        initData();
        initViews();
        return returnView;
    }


    public void initToolbarHelper() {
        layoutToolbar = mBinding.getRoot().findViewById(R.id.layout_toolbar);
        // mToolbarHelper stays null unless layout_toolbar contains a Toolbar with id tool_bar, so
        // subclasses must check it before use.
        if (layoutToolbar != null && (toolbar = (Toolbar) layoutToolbar.findViewById(R.id.tool_bar)) != null)
            mToolbarHelper = new ToolBarHelper(_mActivity, toolbar);

        translucentBarManager = new TranslucentBarManager(this);
    }

    public void popOut() {
        // getPreFragment gives the fragment below this one in the Fragmentation stack. When there
        // is none, this is the root fragment, so the activity is finished instead of popping. A
        // non-null result must be a BaseFragment or the cast throws.
        BaseFragment preFragment = (BaseFragment) getPreFragment();
        if (preFragment != null) pop();
        else getActivity().finish();
    }



    public void showToast(String msg) {
        Toast.makeText(YAYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (yayLoadingDialog == null) {
            yayLoadingDialog = new YayLoadingDialog(getContext());
        }
        if (!yayLoadingDialog.isShowing()) yayLoadingDialog.show();
    }

    public void closeLoadDialog() {
        if (yayLoadingDialog != null && yayLoadingDialog.isShowing()) {
            yayLoadingDialog.dismiss();
        }
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivityForResult(intent, requestCode);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initViews();

    /**
     * progress reload data
     */
    protected void onReloadData() {
    }


    /**
     * Replaces whatever is in the container view and records the transaction on the back stack, so
     * Back restores the previous fragment. skip2FragmentWithoutBS does the same without that
     * entry.
     */
    public void skip2Fragment(int container, Fragment fragment) {
        getFragmentManager().beginTransaction().replace(container, fragment).addToBackStack(null).commit();
    }

    public void skip2FragmentWithoutBS(int container, Fragment fragment) {
        getFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    @Override
    public void onDestroy() {
        // Unlike closeLoadDialog, this dismisses without first checking isShowing.
        if(yayLoadingDialog != null) yayLoadingDialog.dismiss();
        super.onDestroy();
    }
}
