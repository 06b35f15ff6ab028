package com.ralrora.yay.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.base.library.utils.VersionUtils;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.utils.AppStackHelper;
import com.ralrora.yay.utils.TranslucentBarManager;
import com.ralrora.yay.widget.YayLoadingDialog;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's screens: sets the layout of getContentView as a data binding, builds the
 * toolbar helper when the layout has the toolbar include, then runs initData and initViews.
 * Every screen is listed in AppStackHelper from onCreate to onDestroy.
 */
public abstract class BaseActivity extends SupportActivity {
    protected ViewDataBinding mBinding;
    protected ToolBarHelper mToolbarHelper;
    protected TranslucentBarManager translucentBarManager;
    private YayLoadingDialog yayLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStackHelper.addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        View layoutToolbar = mBinding.getRoot().findViewById(R.id.layout_toolbar);
        Toolbar toolbar;
        if (layoutToolbar != null && (toolbar = (Toolbar) layoutToolbar.findViewById(R.id.tool_bar)) != null) {
            mToolbarHelper = new ToolBarHelper(this, toolbar);
        }
        translucentBarManager = new TranslucentBarManager(this);
        initData();
        initViews();
    }

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initViews();

    /**
     * Loads the screen's data again; screens that can reload override it.
     */
    protected void reLoadData() {
    }

    public void showToast(String msg) {
        Toast.makeText(YAYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (yayLoadingDialog == null) {
            yayLoadingDialog = new YayLoadingDialog(this);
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
        Intent intent = new Intent(this, clazz);
        if (null != bundle) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Lays the page out under a fully transparent status bar, for pages whose header picture
     * should reach the top of the screen.
     */
    public void setTransparentBar() {
        if (!VersionUtils.hasLollipop()) return;
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the loading dialog does not outlive the activity.
        if (yayLoadingDialog != null) yayLoadingDialog.dismiss();
        AppStackHelper.removeActivity(this);
        super.onDestroy();
    }
}
