/*
 * Edits the full settings of one certified skill and submits them through
 * ProvisionSkillSettingViewModel. The skill arrives as a Parcelable argument and is handed to
 * three sub-layouts, game skill, order setting and skill setting, each bound with this fragment.
 * On 完成, commitSettings reads the current values back from those layouts and builds either a full
 * "set" request or a short request that only turns orders off. The order-setting layout is shown
 * only for the "online_game" product type.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.FragmentProvisionSkillSettingBinding;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.ui.mine.viewmodel.ProvisionSkillSettingViewModel;

import java.util.List;

/****
 *     技能设置界面
 */
public class ProvisionSkillSettingFragment extends BaseFragment implements View.OnClickListener {

    private ProvisionSkillSettingViewModel provisionSkillSettingViewModel;
    private FragmentProvisionSkillSettingBinding binding;
    private ProvisioningSkillBean provisioningSkillBean;
    /**
     * Starts from the bean's flag, where only 1 means on; commitSettings reads the checkbox again.
     */
    private boolean isReceiveOrder = false;

    public static ProvisionSkillSettingFragment newInstance(ProvisioningSkillBean provisioningSkillBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", provisioningSkillBean);
        ProvisionSkillSettingFragment fragment = new ProvisionSkillSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_provision_skill_setting;
    }

    @Override
    protected void initData() {
        binding = (FragmentProvisionSkillSettingBinding) mBinding;
        provisioningSkillBean = getArguments().getParcelable("param_object");
        // With no skill to edit the screen closes, and initViews returns early for the same
        // reason.
        if (provisioningSkillBean == null) {
            pop();
            return;
        }
        isReceiveOrder = provisioningSkillBean.getReceiveOrder() == 1;
        provisionSkillSettingViewModel = new ProvisionSkillSettingViewModel(this);
        // Each sub-layout gets its data before bindData, because binding reads from that field.
        binding.layoutGameSkill.data = provisioningSkillBean;
        binding.layoutGameSkill.bindData(this);

        binding.layoutOrderSetting.data = provisioningSkillBean;
        binding.layoutOrderSetting.bindData(this);

        binding.layoutSkillSetting.data = provisioningSkillBean;
        binding.layoutSkillSetting.bindData(this);

        // Only these two views send clicks to onClick.
        binding.cbProvisionSkillReceiveOrder.setOnClickListener(this);
        binding.layoutReVerify.setOnClickListener(this);

        binding.setProvisionBean(provisioningSkillBean);
    }

    @Override
    protected void initViews() {
        if (provisioningSkillBean == null) {
            return;
        }
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init(provisioningSkillBean.getProductName(), R.drawable.icon_left, view -> pop());
        mToolbarHelper.setRightText("完成", this::commitSettings);
        mToolbarHelper.setRightTextColor(R.color.color_101);

        // Any product type other than "online_game" hides the order-setting layout.
        if (provisioningSkillBean != null && provisioningSkillBean.getProductType().equals("online_game")) {
            binding.layoutOrderSetting.setVisibility(View.VISIBLE);
        } else {
            binding.layoutOrderSetting.setVisibility(View.GONE);
        }
    }

    private void commitSettings() {
        isReceiveOrder = binding.cbProvisionSkillReceiveOrder.isChecked();
        PostRequestParams postRequestParams = new PostRequestParams();
        if (isReceiveOrder) {
            String tags = binding.layoutGameSkill.getTags();
            List<String> selectServerList = binding.layoutGameSkill.getSelectServerList();
            // A null tag string is sent as "".
            if (TextUtils.isEmpty(tags)) {
                tags = "";
            }
            int maxSplitOrder = binding.layoutOrderSetting.getMaxSplitOrder();
            boolean splitOrder = binding.layoutOrderSetting.isSplitOrder();
            int numSel = binding.layoutSkillSetting.getNumSel();
            String recEndTime = binding.layoutSkillSetting.getRecEndTime();
            String recStartTime = binding.layoutSkillSetting.getRecStartTime();
            float priceTime = binding.layoutSkillSetting.getPriceTime();
            // The times go as a pair: if either one is missing, both are sent empty, so a
            // single-ended range is never sent.
            if (TextUtils.isEmpty(recEndTime) || TextUtils.isEmpty(recStartTime)) {
                recEndTime = "";
                recStartTime = "";
            }
            int maxReceiveOrder = binding.layoutSkillSetting.getMaxReceiveOrder();
            postRequestParams.put("product_id", provisioningSkillBean.getProductId());
            postRequestParams.put("tags", tags);
            postRequestParams.put("receive_order", isReceiveOrder ? 1 : 0);
            postRequestParams.put("rec_start_time", recStartTime);
            postRequestParams.put("rec_end_time", recEndTime);
            postRequestParams.put("max_order_num", maxReceiveOrder);
            // The split-order switch goes out as 1 or 0, and its max people count is sent whatever
            // the switch's state.
            postRequestParams.put("is_share", splitOrder ? 1 : 0);
            postRequestParams.put("max_person_num", maxSplitOrder);
            postRequestParams.put("fee_basal_num", numSel);
            postRequestParams.put("type", "set");
            // game_server is left out of the request when no server is selected.
            if (!CollectionsUtil.isEmpty(selectServerList)) {
                postRequestParams.put("game_server", selectServerList);
            }
            postRequestParams.put("price_times", priceTime);
        } else {
            // Only the flag, the type "receive_order" and the product id are sent; the layout
            // values are ignored.
            postRequestParams.put("receive_order", isReceiveOrder ? 1 : 0);
            postRequestParams.put("type", "receive_order");
            postRequestParams.put("product_id", provisioningSkillBean.getProductId());
        }
        provisionSkillSettingViewModel.commitSkillSetting(postRequestParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_provision_skill_receive_order:
                // Hides the settings group when orders are off, matching the short request
                // commitSettings then builds.
                if (binding.cbProvisionSkillReceiveOrder.isChecked()) {
                    isReceiveOrder = true;
                    binding.layoutSettingValues.setVisibility(View.VISIBLE);
                } else {
                    isReceiveOrder = false;
                    binding.layoutSettingValues.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_re_verify:
                break;
        }
    }

}
