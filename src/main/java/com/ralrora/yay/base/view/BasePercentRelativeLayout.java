/*
 * A PercentRelativeLayout base with the same inflate-in-constructor flow as its siblings. Unlike
 * them, it holds and receives a BaseActivity instead of a BaseFragment, so its subclasses bind
 * against an activity host.
 */
package com.ralrora.yay.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralrora.yay.base.BaseActivity;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class BasePercentRelativeLayout<T> extends PercentRelativeLayout{
    protected ViewDataBinding mBinding;
    public T data;
    protected BaseActivity baseActivity;

    public BasePercentRelativeLayout(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // mBinding is assigned here, so a subclass can use it from its own constructor body
        // onward.
        mBinding = DataBindingUtil.inflate(inflater,getContentView(),this,true);
    }

    public abstract int getContentView();
    public abstract void bindData(BaseActivity baseActivity);
}
