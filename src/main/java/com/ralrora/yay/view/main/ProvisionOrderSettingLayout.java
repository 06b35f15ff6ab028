/*
 * Shows the split-order setting of one provisioning skill bean and keeps two values that the owner
 * reads back through the getters: whether splitting is on, and the largest split count. bindData
 * reads data and mBinding, so both must be set before it runs. It seeds both values from the bean,
 * and the presenter then updates them from the checkbox and from a value-picker dialog.
 */
package com.ralrora.yay.view.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.view.BaseLinearLayout;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.LayoutSplitOrderSettingBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SelectValueDialogFragment;

public class ProvisionOrderSettingLayout extends BaseLinearLayout<ProvisioningSkillBean> {
    
    private LayoutSplitOrderSettingBinding binding;
    
    /**
     * True only when the bean's share flag is 1 and its product type is "online_game"; after that
     * it follows the checkbox.
     */
    private boolean isSplitOrder = false;
    private int maxSplitOrder;
    
    public boolean isSplitOrder() {
        return isSplitOrder;
    }
    
    public int getMaxSplitOrder() {
        return maxSplitOrder;
    }
    
    public ProvisionOrderSettingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public int getContentView() {
        return R.layout.layout_split_order_setting;
    }
    
    @Override
    public void bindData(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        binding = (LayoutSplitOrderSettingBinding)mBinding;
        binding.setOrderSettingBean(data);
        binding.setOrderSettingPresenter(new OrderSettingPresenter());
        isSplitOrder = data.getIsShare() == 1;
        
        // Any product type other than exactly "online_game" turns splitting off, whatever the
        // share flag said. getProductType must not return null here, or equals throws.
        if (!data.getProductType().equals("online_game")){
            isSplitOrder = false;
        }
        
        maxSplitOrder = data.getMaxSplitNum();
    }
    
    public class OrderSettingPresenter implements YayListeners.OnValueSelectedListener{
        public View.OnClickListener orderSettingListener = v -> {
            switch (v.getId()){
                case R.id.cb_skill_setting_split_order:
                    // Reads the checkbox state at click time, so the field mirrors the box without
                    // a separate change listener.
                    isSplitOrder = binding.cbSkillSettingSplitOrder.isChecked();
                    
                    break;
                case R.id.layout_skill_setting_max_split_person:
                    String maxSplit = binding.tvSkillSettingMaxSplitPerson.getText().toString();
                    // The dialog is seeded with the current label text, and this presenter
                    // receives the chosen value in onValueSelected.
                    SelectValueDialogFragment selectValueDialogFragment = SelectValueDialogFragment.newInstance(maxSplit);
                    selectValueDialogFragment.setOnValueSelectedListener(this);
                    selectValueDialogFragment.show(baseFragment.getFragmentManager(), "");
                    break;
                default:
                    break;
            }
        };
    
        @Override
        public void onValueSelected(String value) {
            // An empty choice leaves both the label and maxSplitOrder unchanged. A non-empty one
            // must parse as an int, or parseInt throws NumberFormatException.
            if (!TextUtils.isEmpty(value)){
                binding.tvSkillSettingMaxSplitPerson.setText(value);
                maxSplitOrder = Integer.parseInt(value);
            }
        }
    }
    
}
