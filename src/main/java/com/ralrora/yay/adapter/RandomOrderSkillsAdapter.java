/*
 * Shows a list of SkillBean entries that mixes section title rows with selectable skill rows,
 * choosing the row type from each bean's isTitle flag. getItemViewType maps the flag to ITEM_TITLE
 * or ITEM_CONTENT, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * casts the holder's binding to the same type and sets a small inner view model that holds the
 * holder and the bean. Tapping a skill row posts its bean on the default EventBus and then pops
 * the host fragment, so choosing a skill both publishes the selection and closes the page.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.databinding.ItemRandomOrderSkillBinding;
import com.ralrora.yay.databinding.ItemRandomOrderSkillTitleBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 技能列表
 */

public class RandomOrderSkillsAdapter extends BaseListAdapter<SkillBean> {
    /**
     * View type ids; getItemViewType returns these values and both onCreateViewHolder and
     * onBindViewHolder switch on them, so they must stay distinct.
     */
    public static final int ITEM_TITLE = 1000;
    public static final int ITEM_CONTENT = 1001;
    public BaseFragment baseFragment;

    public RandomOrderSkillsAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * 判断切换
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).isTitle()) {
            return ITEM_TITLE;
        } else {
            return ITEM_CONTENT;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case ITEM_TITLE:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_random_order_skill_title, parent, false));
                break;
            case ITEM_CONTENT:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_random_order_skill, parent, false));
                break;
            // Any other type falls back to the skill row layout.
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_random_order_skill, parent, false));
                break;
        }
        return baseViewHolder;
    }

    /**
     * 绑定对应的xml和数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The type is read from the holder that was created for it, so each cast below matches the
        // layout that was actually inflated.
        int viewType = holder.getItemViewType();

        SkillBean bean = getItem(position);
        switch (viewType) {
            case ITEM_TITLE:
                ItemRandomOrderSkillTitleBinding skillTitleBinding = (ItemRandomOrderSkillTitleBinding) holder.binding;
                // A new view model is built per bind, so it always carries the bean at this
                // position.
                RandomOrderSkillTitleViewModel SkillTitleViewModel = new RandomOrderSkillTitleViewModel(holder, bean);
                skillTitleBinding.setSkillTitleViewModel(SkillTitleViewModel);
                skillTitleBinding.executePendingBindings();
                break;

            case ITEM_CONTENT:
                ItemRandomOrderSkillBinding randomOrderSkillBinding = (ItemRandomOrderSkillBinding) holder.binding;
                RandomOrderSkillViewModel skillViewModel = new RandomOrderSkillViewModel(holder, bean);
                randomOrderSkillBinding.setSkillViewModel(skillViewModel);
                randomOrderSkillBinding.executePendingBindings();
                break;
            default:
                break;
        }
    }

    /**
     * Delegates unchanged to the base class.
     */
    @Override
    protected int getViewModelBRId(int viewType) {
        return super.getViewModelBRId(viewType);
    }


    public class RandomOrderSkillTitleViewModel {
        public BaseViewHolder baseViewHolder;
        public SkillBean skillBean;

        public RandomOrderSkillTitleViewModel(BaseViewHolder baseViewHolder, SkillBean skillBean) {
            this.baseViewHolder = baseViewHolder;
            this.skillBean = skillBean;
        }
    }


    /**
     * An inner, non-static class, so its click listener can reach the adapter's baseFragment.
     */
    public class RandomOrderSkillViewModel {
        public BaseViewHolder baseViewHolder;
        public SkillBean skillBean;

        public RandomOrderSkillViewModel(BaseViewHolder baseViewHolder, SkillBean skillBean) {
            this.baseViewHolder = baseViewHolder;
            this.skillBean = skillBean;
        }

        /**
         * The clicked view's id does not affect the result; every click posts the bean first and
         * then pops, so subscribers receive the choice as this fragment closes.
         */
        public View.OnClickListener onClickListener = v -> {

            switch (v.getId()) {

            }
            EventBus.getDefault().post(skillBean);
            baseFragment.pop();
        };
    }
}
