/*
 * Renders each ProvisioningSkillBean as one row of the item_provision_skill layout.
 * onCreateViewHolder inflates the data-bound layout. onBindViewHolder attaches a fresh
 * ItemProvisionSkillViewModel built from the bean and the host fragment, then sets visibility,
 * text and backgrounds on several views directly. The binding and view-model fields are
 * overwritten on every bind, so they refer to the most recently bound row, and onDestroy releases
 * that one view model.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.ItemProvisionSkillBinding;
import com.ralrora.yay.ui.mine.viewmodel.ItemProvisionSkillViewModel;

import java.text.MessageFormat;

/**
 * 供应单个技能适配器
 */

public class ProvisionSkillsAdapter extends BaseListAdapter<ProvisioningSkillBean> {
    public BaseFragment baseFragment;

    /**
     * Holds the row bound last; reassigned in onBindViewHolder together with
     * itemProvisionSkillViewModel.
     */
    private ItemProvisionSkillBinding binding;
    private ItemProvisionSkillViewModel itemProvisionSkillViewModel;

    public ProvisionSkillsAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_provision_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ProvisioningSkillBean bean = getItem(position);
        binding = (ItemProvisionSkillBinding) holder.binding;
        // A new view model is built on each bind, so a recycled holder gets a model for its new
        // bean rather than the previous one.
        itemProvisionSkillViewModel = new ItemProvisionSkillViewModel(bean, baseFragment);
        binding.setItemProvisionSkillViewModel(itemProvisionSkillViewModel);
        // Applies the view model's bindings within this bind call rather than on the next frame,
        // so a recycled row shows its new data at once.
        binding.executePendingBindings();

        // A base number of 0 hides the offer label; otherwise, for example, 3 shows "3免1".
        if (bean.getFeeBasalnum() == 0){
            binding.tvSkillFreeType.setVisibility(View.GONE);
        }else {
            binding.tvSkillFreeType.setVisibility(View.VISIBLE);
            binding.tvSkillFreeType.setText(MessageFormat.format("{0}免1", bean.getFeeBasalnum()));
        }
        // A play icon appears only when its video or voice value is present; TextUtils.isEmpty
        // treats both null and "" as absent.
        int videoVisible = TextUtils.isEmpty(bean.getVideo()) ? View.GONE : View.VISIBLE;
        binding.ivProvisionPlayVideo.setVisibility(videoVisible);
        int audioVisible = TextUtils.isEmpty(bean.getVoice()) ? View.GONE : View.VISIBLE;
        binding.ivProvisionPlayAudio.setVisibility(audioVisible);

        // String.valueOf hands MessageFormat a string, which it does not group, so 1234 shows as
        // "接单: 1234" rather than "1,234".
        binding.tvProvisionSkillOrderCount.setText(MessageFormat.format("接单: {0}", String.valueOf(bean.getReceiveOrder())));

        // Any level other than the two matched strings falls through to the high-grade background.
        if (bean.getLevel().equals("初级")) {
            binding.tvProvisionSkillGrade.setBackgroundResource(R.drawable.bg_provision_skill_grade_low);
        } else if (bean.getLevel().equals("中级")) {
            binding.tvProvisionSkillGrade.setBackgroundResource(R.drawable.bg_provision_skill_grade_middle);
        } else {
            binding.tvProvisionSkillGrade.setBackgroundResource(R.drawable.bg_provision_skill_grade_high);
        }
        binding.tvProvisionSkillGrade.setText(bean.getLevel());
    }

    /**
     * The guard checks binding, but both fields are assigned in the same bind, so a non-null
     * binding means a view model exists to destroy.
     */
    public void onDestroy() {
        if (binding != null) {
            itemProvisionSkillViewModel.Destroy();
        }
    }
}
