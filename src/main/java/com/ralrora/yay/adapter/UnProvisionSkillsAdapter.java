/*
 * Shows a user's skills as a list that mixes title rows and skill rows, choosing the row kind from
 * each SkillBean's isTitle flag. onCreateViewHolder inflates the title or skill layout for that
 * kind. onBindViewHolder attaches a fresh view model on every bind and sets a verify-state label
 * from the skill's status. Tapping a skill row runs SkillViewModel's listener, which uses the
 * status to show a toast, ignore the tap, or open SkillVerifyFragment on a fragment picked by
 * isChild.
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
import com.ralrora.yay.databinding.ItemNormalSkillBinding;
import com.ralrora.yay.databinding.ItemNormalSkillTitleBinding;
import com.ralrora.yay.ui.mine.fragment.SkillVerifyFragment;

public class UnProvisionSkillsAdapter extends BaseListAdapter<SkillBean> {

    public static final int ITEM_TITLE = 1000;
    public static final int ITEM_CONTENT = 1001;
    /**
     * When false, taps navigate through the parent of baseFragment, so the adapter's fragment must
     * be nested inside another BaseFragment; when true, baseFragment itself starts the next
     * screen.
     */
    public boolean isChild = false;
    public BaseFragment baseFragment;


    public UnProvisionSkillsAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Only ITEM_TITLE and ITEM_CONTENT come from here, so the default case in
        // onCreateViewHolder is never reached through this method.
        return getItem(position).isTitle() ? ITEM_TITLE : ITEM_CONTENT;
    }

    @Override
    protected int getViewModelBRId(int viewType) {
        return super.getViewModelBRId(viewType);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case ITEM_TITLE:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_title, parent, false));
                break;

            case ITEM_CONTENT:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill, parent, false));
                break;
            default:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The switch uses the type the holder was created with rather than recomputing it, so each
        // cast below matches the layout the holder actually inflated.
        int itemViewType = holder.getItemViewType();
        final SkillBean item = getItem(position);
        switch (itemViewType) {
            case ITEM_TITLE:
                ItemNormalSkillTitleBinding itemNormalSkillTitleBinding = (ItemNormalSkillTitleBinding) holder.binding;
                SkillTitleViewModel skillTitleViewModel = new SkillTitleViewModel(holder, item);
                itemNormalSkillTitleBinding.setSkillTitleViewModel(skillTitleViewModel);
                // executePendingBindings applies the view model at once instead of on the next
                // frame, so the row has its final content before it is measured while scrolling.
                itemNormalSkillTitleBinding.executePendingBindings();
                break;
            case ITEM_CONTENT:
                ItemNormalSkillBinding itemNormalSkillBinding = (ItemNormalSkillBinding) holder.binding;
                SkillViewModel skillViewModel = new SkillViewModel(holder, item);
                itemNormalSkillBinding.setSkillViewModel(skillViewModel);
                itemNormalSkillBinding.executePendingBindings();
                // Visibility is reset first because holders are reused: a row that last showed a
                // status-1 skill would otherwise stay hidden for a skill that is under review or
                // rejected.
                itemNormalSkillBinding.tvSkillVerifyState.setVisibility(View.VISIBLE);
                // Status 1 hides the label, while 0 and -1 keep it visible with their own text.
                if (item.getStatus() == 1) {
                    itemNormalSkillBinding.tvSkillVerifyState.setVisibility(View.GONE);
                } else if (item.getStatus() == 0) {
                    itemNormalSkillBinding.tvSkillVerifyState.setText("审核中");
                } else if (item.getStatus() == -1) {
                    itemNormalSkillBinding.tvSkillVerifyState.setText("未通过");
                }
                break;
        }
    }

    public class SkillViewModel {
        public BaseViewHolder baseViewHolder;
        public SkillBean skillBean;

        public SkillViewModel(BaseViewHolder baseViewHolder, SkillBean skillBean) {
            this.baseViewHolder = baseViewHolder;
            this.skillBean = skillBean;
        }

        /**
         * The listener reads skillBean when tapped, not when built, and picks the target fragment
         * on each tap from the adapter's current isChild value.
         */
        public View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {

            }
            BaseFragment currentFragment;
            if(!isChild){
                currentFragment = (BaseFragment)baseFragment.getParentFragment();
            }else{
                currentFragment = baseFragment;
            }

            // Status 0 shows the in-review notice through the adapter's own fragment whatever
            // isChild is; any status other than 0 and -1, including 1, opens the verify screen for
            // this skill.
            if (this.skillBean.getStatus() == 0) {
                baseFragment.showToast(baseFragment.getString(R.string.notice_skill_verifing));
            } else if (this.skillBean.getStatus() == -1) {
                // rejected skills can't be opened for editing
            } else {
                currentFragment.start(SkillVerifyFragment.newInstance(this.skillBean));
            }
        };
    }

    /**
     * Carries the same holder and bean as SkillViewModel but has no click listener of its own.
     */
    public class SkillTitleViewModel {
        public BaseViewHolder baseViewHolder;
        public SkillBean skillBean;

        public SkillTitleViewModel(BaseViewHolder baseViewHolder, SkillBean skillBean) {
            this.baseViewHolder = baseViewHolder;
            this.skillBean = skillBean;
        }
    }
}
