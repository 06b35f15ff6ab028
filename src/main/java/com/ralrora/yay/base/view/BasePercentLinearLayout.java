/*
 * A PercentLinearLayout base that inflates the subclass's data-binding layout into itself during
 * construction and stores the binding. A later bindData call receives the BaseFragment so the
 * subclass can fill its views.
 */
package com.ralrora.yay.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralrora.yay.base.BaseFragment;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class BasePercentLinearLayout<T> extends PercentLinearLayout{
    protected ViewDataBinding mBinding;
    public T data;
    protected BaseFragment baseFragment;

    public BasePercentLinearLayout(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent with attachToParent true makes the layout's root a child of
        // this view rather than a detached tree.
        mBinding = DataBindingUtil.inflate(inflater,getContentView(),this,true);
    }

    public abstract int getContentView();
    public abstract void bindData(BaseFragment baseFragment);
}
