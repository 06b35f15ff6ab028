package com.ralrora.yay.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.YAYApplication;

/**
 * Bottom-sheet dialog whose content is the layout of getContentView as a data binding, wrapped
 * by LoadSir so load states can replace it; a tap on a state calls onReloadData.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    protected ViewDataBinding mBinding;
    protected LoadService mBaseLoadService;

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        mBaseLoadService = LoadSir.getDefault().register(mBinding.getRoot(), v -> onReloadData());
        mBaseLoadService.showSuccess();
        // Subclass setup runs once the binding and load service exist, data before views.
        initData();
        initView();
        return mBaseLoadService.getLoadLayout();
    }

    protected void onReloadData() {
    }

    public void showToast(String msg) {
        Toast.makeText(YAYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }
}
