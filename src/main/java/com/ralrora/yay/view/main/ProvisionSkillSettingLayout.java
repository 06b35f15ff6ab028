/*
 * Shows and edits the order settings of one provisioning skill: the price rate, the receiving time
 * window, the maximum orders and the free-order discount. bindData copies these from the bean into
 * fields and labels. The presenter's click listener then opens one dialog per row, and each
 * dialog's callback writes the chosen value back to both the matching field and its label. The
 * owner reads the current choices through the getters, so the fields, not the bean, hold the
 * edited state. bindData must run before any click, because the listener uses binding and
 * baseFragment.
 */
package com.ralrora.yay.view.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.view.BaseLinearLayout;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.LayoutProvisionOrderSkillSettingBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.OrderTimeSettingDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectValueDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillFreeSettingDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillPriceSettingDialogFragment;

import java.text.MessageFormat;

public class ProvisionSkillSettingLayout extends BaseLinearLayout<ProvisioningSkillBean> {
    
    /**
     * Free-order threshold: 0 shows the fixed no-discount label, and any other value is filled
     * into the template label.
     */
    private int numSel;
    private float priceTime;
    /**
     * Maximum orders; the value 99 is shown as a fixed text label instead of its digits.
     */
    private int maxReceiveOrder;
    
    private SkillPriceSettingDialogFragment skillPriceSettingDialogFragment;
    private SkillFreeSettingDialogFragment skillFreeSettingDialogFragment;
    
    private LayoutProvisionOrderSkillSettingBinding binding;
    
    /**
     * Start and end of the receiving window, seeded from the bean and replaced by the time
     * dialog's value.
     */
    private String recStartTime;
    private String recEndTime;
    
    public float getPriceTime() {
        return priceTime;
    }
    
    public void setPriceTime(float priceTime) {
        this.priceTime = priceTime;
    }
    
    public String getRecStartTime() {
        return recStartTime;
    }
    
    public String getRecEndTime() {
        return recEndTime;
    }
    
    public int getNumSel() {
        return numSel;
    }
    
    public void setNumSel(int numSel) {
        this.numSel = numSel;
    }
    
    public int getMaxReceiveOrder() {
        return maxReceiveOrder;
    }
    
    public void setMaxReceiveOrder(int maxReceiveOrder) {
        this.maxReceiveOrder = maxReceiveOrder;
    }
    
    public ProvisionSkillSettingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public int getContentView() {
        return R.layout.layout_provision_order_skill_setting;
    }
    
    @Override
    public void bindData(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        binding = (LayoutProvisionOrderSkillSettingBinding)mBinding;
        binding.setProvisionBean(data);
        binding.setSkillSettingPresenter(new ProvisionSkillSettingPresenter());
    
        numSel = data.getFeeBasalnum();
        maxReceiveOrder = data.getMaxOrderNum();
        // Example: a bean maximum of 99 shows the fixed label, while 5 shows "5".
        if (maxReceiveOrder == 99){
            binding.tvSkillHourMaxOrder.setText("不限制");
        }else {
            binding.tvSkillHourMaxOrder.setText(MessageFormat.format("{0}", maxReceiveOrder));
        }
        recStartTime = data.getRecStartTime();
        recEndTime = data.getRecEndTime();
        priceTime = data.getPriceTimes();
        
        // Uses the same labelling rule as onSkillSettingFreeSelect, so the first render matches
        // later picks; for example, 3 is filled into the template as 3.
        if (numSel ==0){
            binding.tvSkillSettingCut.setText("不优惠");
        }else {
            binding.tvSkillSettingCut.setText(MessageFormat.format("约{0}免1", numSel));
        }
    }
    
    
    public class ProvisionSkillSettingPresenter implements YayListeners.OnSkillSettingFreeListener, YayListeners.OnSkillPriceRateListener {
        public View.OnClickListener skillSettingListener = v -> {

            switch (v.getId()){
                case R.id.layout_setting_skill_grade:
                    // The price dialog is created once and then reused. Its arguments come from
                    // the bean at the first click, so later clicks show a dialog built with the
                    // bean's rate, not the current priceTime.
                    if (skillPriceSettingDialogFragment == null) {
                        skillPriceSettingDialogFragment = SkillPriceSettingDialogFragment.newInstance(data.getProvisionSkillId(), data.getPriceTimes());
                    }
                    // The listener is attached again on every show so the callbacks reach this
                    // presenter.
                    skillPriceSettingDialogFragment.setOnSkillPriceRateListener(this);
                    skillPriceSettingDialogFragment.show(baseFragment.getFragmentManager(), "");
                    break;
                case R.id.layout_skill_default_start_time:
                    // A new time dialog is built from the whole bean on each click.
                    OrderTimeSettingDialogFragment orderTimeSettingDialogFragment = OrderTimeSettingDialogFragment.newInstance(data);
                    orderTimeSettingDialogFragment.setOnValueSelectedListener(new YayListeners.OnValueSelectedListener() {
                        @Override
                        public void onValueSelected(String value) {
                            // An empty value leaves the label and both times as they were.
                            if (!TextUtils.isEmpty(value)){
                                binding.tvSkillDefaultStartTime.setText(value);
                                // The value must contain a '-'. The text before the first '-'
                                // becomes the start and the text after it becomes the end. For
                                // example "A - B" gives "A" and "B".
                                String[] split = value.split("-");
                                recStartTime = split[0].trim();
                                recEndTime = split[1].trim();
                            }
                        }
                    });
                    orderTimeSettingDialogFragment.show(baseFragment.getFragmentManager(), "");
                    break;
                case R.id.layout_skill_hour_max_order:
                    // The label text becomes the dialog's initial value. When the label shows the
                    // fixed text for 99, the dialog receives that text, not "99".
                    String maxOrder = binding.tvSkillHourMaxOrder.getText().toString();
                    SelectValueDialogFragment selectValueDialogFragment = SelectValueDialogFragment.newInstance(String.valueOf(maxOrder));
                    selectValueDialogFragment.setOnValueSelectedListener(new YayListeners.OnValueSelectedListener() {
                        @Override
                        public void onValueSelected(String value) {
                            if (!TextUtils.isEmpty(value)){
                                // Mirrors bindData: 99 gets the fixed label and any other value
                                // gets its digits. parseInt throws if the value is not an int.
                                if (value.equals("99")){
                                    binding.tvSkillHourMaxOrder.setText("不限制");
                                }else {
                                    binding.tvSkillHourMaxOrder.setText(value);
                                }
                                maxReceiveOrder = Integer.parseInt(value);
                            }
                        }
                    });
                    selectValueDialogFragment.show(baseFragment.getFragmentManager(), "");
                    break;
                case R.id.layout_skill_setting_cut:
                    // Like the price dialog, this one is built once with the numSel value from the
                    // first click. Later selections still reach onSkillSettingFreeSelect, but the
                    // dialog keeps its first argument.
                    if (skillFreeSettingDialogFragment == null) {
                        skillFreeSettingDialogFragment = SkillFreeSettingDialogFragment.newInstance(numSel);
                    }
                    skillFreeSettingDialogFragment.setOnSkillSettingFreeListener(this);
                    skillFreeSettingDialogFragment.show(baseFragment.getFragmentManager(), "");
                    break;
            }
            
        };
    
        @Override
        public void onSkillSettingFreeSelect(int num) {
            // Updates the field along with the label so that getNumSel matches what is shown.
            numSel = num;
            if (num ==0){
                binding.tvSkillSettingCut.setText("不优惠");
            }else {
                binding.tvSkillSettingCut.setText(MessageFormat.format("约{0}免1", num));
            }
        }
    
        @Override
        public void onSkillPriceSelect(float rate, String price) {
            // Stores the rate for getPriceTime. The label joins the bean's level and the dialog's
            // price text with a space; for example, level "A" and price "10" give "A 10".
            priceTime = rate;
            binding.tvSettingSkillGrade.setText(MessageFormat.format("{0} {1}", data.getLevel(), price));
        }
    }
}
