/*
 * Shows the user's level page as one list. Position 0 is a summary with the current level, amount
 * spent, gap to the next level and a progress bar sized in pixels. Position 1 is a static header,
 * and every later position is a level row from the list data. The summary comes from a MyGradeBean
 * held apart from the list and given through setMyGradeBean, and the summary row stays empty until
 * one is set.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.MyGradeBean;
import com.ralrora.yay.bean.MyGradeDetailBean;
import com.ralrora.yay.databinding.ItemMyGradeContentBinding;
import com.ralrora.yay.databinding.ItemMyGradeTopBinding;

import java.text.MessageFormat;

public class MyGradeAdapter extends BaseListAdapter<MyGradeDetailBean> {

    public static final int ITEM_TOP = 1000;
    public static final int ITEM_CONTENT_HEADER = 1001;
    public static final int ITEM_CONTENT = 1002;
    private MyGradeBean myGradeBean;
    private BaseFragment baseFragment;

    public MyGradeAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Only stores the bean. The summary row shows it on its next bind, so the caller has to
     * refresh the adapter after setting it.
     */
    public void setMyGradeBean(MyGradeBean myGradeBean) {
        this.myGradeBean = myGradeBean;
    }

    @Override
    public int getHeaderCount() {
        return 2;
    }

    /**
     * The view type depends only on position: 0 is the summary, 1 is the content header, and
     * everything else is a level row. This matches the header count of 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TOP;
        }
        if (position == 1) {
            return ITEM_CONTENT_HEADER;
        } else {
            return ITEM_CONTENT;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case ITEM_TOP:
                baseViewHolder = new MyGradeTopViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_grade_top, parent, false));
                break;
            case ITEM_CONTENT_HEADER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_grade_content_header, parent, false));
                break;
            case ITEM_CONTENT:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_grade_content, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_grade_content, parent, false));
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatch is by holder class and binding type instead of view type. The content header's
        // plain binding matches neither check and gets no bind work, and a null level item is
        // skipped.
        if (holder instanceof MyGradeTopViewHolder) {
            MyGradeTopViewHolder myGradeTopViewHolder = (MyGradeTopViewHolder) holder;
            if (myGradeBean != null) {
                myGradeTopViewHolder.bindData(myGradeBean);
            }
        } else if (holder.binding instanceof ItemMyGradeContentBinding) {
            MyGradeDetailBean myGradeDetailBean = getItem(position);
            if (myGradeDetailBean != null) {
                ItemMyGradeContentBinding binding = (ItemMyGradeContentBinding) holder.binding;
                binding.setBean(myGradeDetailBean);
                binding.executePendingBindings();
                // The contribution line uses the level's minimum consume fee.
                binding.tvMyGradeAddExp.setText(MessageFormat.format("贡献值: {0}", myGradeDetailBean.getMinConsumeFee()));
            }
        }
    }

    /**
     * An inner class so that bindData can read the outer fragment's context when converting dp to
     * px.
     */
    class MyGradeTopViewHolder extends BaseViewHolder {

        ItemMyGradeTopBinding binding;

        public MyGradeTopViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemMyGradeTopBinding) binding;
        }

        public void bindData(MyGradeBean myGradeBean) {
            binding.tvMyGrade.setText(String.valueOf(myGradeBean.getCurLevel()));
            binding.tvMyGradeCost.setText(MessageFormat.format("已消费: {0}", myGradeBean.getConsumeFee()));
            String nextLevelGap = myGradeBean.getNextLevelGap();
            binding.tvMyGradeLackExp.setText(MessageFormat.format("距离升级{0} 还差: {1}YB", myGradeBean.getNextLevel(), nextLevelGap));
            // The bar's full width is 255dp in pixels, scaled by the share already spent. Take
            // next-level total "1000" and gap "250": the value is 750, and at a 510px full width
            // the length is 750 * 510 / 1000 = 382 (integer division). Multiplying before dividing
            // keeps that precision. Non-numeric strings make parseFloat throw a
            // NumberFormatException, and a total below 1 truncates to 0, so the division throws an
            // ArithmeticException.
            int progressTotalLength  = SystemUtil.dip2px(baseFragment.getContext(),255);
            float nextTotalExp = Float.parseFloat(myGradeBean.getNextLevelConsume());
            int progressValue = (int)(nextTotalExp - Float.parseFloat(nextLevelGap));
            int progressLength = progressValue * progressTotalLength / (int)nextTotalExp;
            ViewGroup.LayoutParams layoutParams = binding.pbMyGradeProgress.getLayoutParams();
            layoutParams.width = progressLength;
            binding.pbMyGradeProgress.setLayoutParams(layoutParams);
        }
    }

}
