/*
 * Collects the basic options of a random order (skill type, quantity, sex requirement and order
 * time) and exposes them through getters. bindData wires the presenter and the sex radio group,
 * and disables the quantity and time rows. reloadData takes a chosen skill, shows its name, resets
 * the quantity and enables those rows. The presenter opens the quantity and time dialogs, and its
 * callbacks store the picked values and update the matching text views.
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
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.databinding.LayoutRandomOrderBasicInfoBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SelectOrderTimeDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectQuantityDialogFragment;
import com.ralrora.yay.ui.mainpage.fragment.RandomOrderSkillsFragment;

import java.text.SimpleDateFormat;

/**
 * @description: 随机订单技能类型、打扰数量，性别要求，时间
 */
public class LayoutRandomOrderBasicInfo extends BaseLinearLayout<SkillBean> {

    public LayoutRandomOrderBasicInfo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private LayoutRandomOrderBasicInfoBinding binding;
    /**
     * Set from the radio group: male gives 1, female 0 and all 3. It keeps the int default 0 until
     * a button is checked.
     */
    private int sex;//性别要求
    /**
     * Holds the value passed back by the quantity dialog, not the text the dialog displays.
     */
    private String quantity;//打扰数量
    /**
     * Milliseconds as passed by the time picker; 0 until a time is chosen.
     */
    private long randomOrderTime;//随机订单时间

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getRandomOrderTime() {
        return randomOrderTime;
    }

    public void setRandomOrderTime(long randomOrderTime) {
        this.randomOrderTime = randomOrderTime;
    }

    @Override
    public int getContentView() {
        return R.layout.layout_random_order_basic_info;
    }

    @Override
    public void bindData(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        binding = (LayoutRandomOrderBasicInfoBinding) mBinding;
        binding.setRanOrderBasic(new RandomOrderBasicPresenter());
        binding.rgRandomOrderSex.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_random_order_male:
                    sex = 1;
                    break;
                case R.id.rb_random_order_female:
                    sex = 0;
                    break;
                case R.id.rb_random_order_all:
                    sex = 3;
                    break;
                default:
                    break;
            }
        });

        // Quantity and time stay disabled until reloadData supplies a skill, since the quantity
        // dialog reads the unit from data.
        binding.layoutRandomOrderTime.setEnabled(false);
        binding.layoutRandomOrderQuantity.setEnabled(false);
    }

    /**
     * 跟新技能
     */
    public void reloadData(SkillBean skillBean) {
        this.data = skillBean;
        // An empty name leaves the previously shown name in place.
        if (!TextUtils.isEmpty(skillBean.getName())) {
            binding.tvRandomOrderTypeName.setText(skillBean.getName());
        }
        // Both the text and the value of the quantity are cleared on every skill change, so a
        // quantity chosen for the previous skill is not kept.
        binding.tvRandomOrderQuantity.setText("");
        this.quantity = "";
        binding.layoutRandomOrderQuantity.setEnabled(true);
        binding.layoutRandomOrderTime.setEnabled(true);
    }

    public class RandomOrderBasicPresenter implements YayListeners.OnOrderTimeSelectListener, YayListeners.OnQuantitySelectedListener {
        public View.OnClickListener onOrderBasicListener = v -> {
            switch (v.getId()) {
                //选择随机订单技能，跳转到技能选择页面
                case R.id.layout_random_order_type:
                    baseFragment.start(RandomOrderSkillsFragment.newInstance());
                    break;
                //打扰数量
                case R.id.layout_random_order_quantity:
                    //若设置过，默认值就是用户设置值
                    String defaultValue = binding.tvRandomOrderQuantity.getText().toString();
                    // The current text is passed as the dialog's default, so right after a reload
                    // the dialog starts from an empty default.
                    SelectQuantityDialogFragment selectQuantityDialogFragment =
                            SelectQuantityDialogFragment.newInstance(defaultValue, data.getUnit());
                    selectQuantityDialogFragment.setOnQuantitySelectedListener(this);
                    // Dialogs in this layout are shown through the fragment's child fragment
                    // manager.
                    selectQuantityDialogFragment.show(baseFragment.getChildFragmentManager(), "");
                    break;
                case R.id.layout_random_order_time:
                    //订单时间
                    SelectOrderTimeDialogFragment selectOrderTimeDialogFragment = SelectOrderTimeDialogFragment.newInstance();
                    selectOrderTimeDialogFragment.setOnOrderTimeSelectListener(this);
                    selectOrderTimeDialogFragment.show(baseFragment.getChildFragmentManager(), "");
                    break;
                default:
                    break;
            }
        };


        /**
         * 从时间选择器返回的时间
         */
        @Override
        public void onOrderTimeSelected(long time) {
            // Stores the raw time for getRandomOrderTime before formatting.
            // SimpleDateFormat.format takes the long as a Number of milliseconds, so 0 shows as
            // 1970-01-01 00:00 when the zone is UTC.
            randomOrderTime = time;
            // HH is hour 0-23, so half past midnight shows as 00:30. The time is formatted in the
            // device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String orderTime = formatter.format(time).toString();
            binding.tvRandomOrderTime.setText(orderTime);
        }

        @Override
        public void onQuantitySelected(String quantity, String value) {
            // quantity is the display text and value is what gets stored. An empty display text
            // ignores the selection and keeps the earlier one.
            if (!TextUtils.isEmpty(quantity)) {
                LayoutRandomOrderBasicInfo.this.quantity = value;
                binding.tvRandomOrderQuantity.setText(quantity);
            }
        }
    }
}
