/*
 * A ScrollView base that inflates the subclass's data-binding layout as its content as soon as it
 * is built. It keeps the binding in mBinding and defers view filling to bindData, which is given a
 * BaseFragment.
 */
package com.ralrora.yay.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.ralrora.yay.base.BaseFragment;

public abstract class BaseScrollView<T> extends ScrollView{
    protected ViewDataBinding mBinding;
    public T data;
    protected BaseFragment baseFragment;

    public BaseScrollView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // ScrollView accepts a single direct child, so the inflated layout takes that slot, and
        // adding a second child would make ScrollView throw.
        mBinding = DataBindingUtil.inflate(inflater,getContentView(),this,true);
    }

    public abstract int getContentView();
    public abstract void bindData(BaseFragment baseFragment);
}
