/*
 * Lists a user's coupons between one header row and one footer row, and only the coupon rows in
 * between get data. Each row shows either a discount rate or a fixed reduction, together with its
 * condition and validity period. When type is not 0 the list also acts as a picker: tapping a
 * coupon's select control posts an ExplicitCouponEvent on the default EventBus and then leaves the
 * screen.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.databinding.ItemMyAvailableCouponBinding;
import com.ralrora.yay.event.ExplicitCouponEvent;

import org.greenrobot.eventbus.EventBus;

public class MyCouponsAdapter extends BaseListAdapter<MyCouponBean> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int ITEM_AVAILABLE_COUPON = 1002;
    private final int ITEM_AVAILABLE_COUPON_HEADER = 1003;
    private final int ITEM_COUPON_FOOTER = 1006;
    private int type;//0:表示可用优惠券 1:表示可供选择优惠券
    private String couponId = "";
    /**
     * A single field reused by every bind, so it only ever refers to the row bound most recently;
     * the click listener does not read it.
     */
    private ItemMyAvailableCouponBinding binding;
    private BaseFragment baseFragment;

    public MyCouponsAdapter(int type, String couponId, BaseFragment baseFragment) {
        this.type = type;
        this.couponId = couponId;
        this.baseFragment = baseFragment;
    }

    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getFooterCount() {
        return 1;
    }

    /**
     * Position 0 is the header. Positions 1 to getItemCount() - 2 are coupons. Other positions are
     * the footer when they equal getDataCount() - 1, and otherwise take the base type. For
     * example, with getItemCount() of 5, positions 1 to 3 are coupons and position 4 reaches the
     * later checks.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_AVAILABLE_COUPON_HEADER;
        }
        if (position > 0 && position < this.getItemCount() - 1) {
            return ITEM_AVAILABLE_COUPON;
        } else if (position == getDataCount() - 1) {
            return ITEM_COUPON_FOOTER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Unknown view types, including a base type from getItemViewType, fall through to the footer
     * layout, so every position gets a view.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case ITEM_AVAILABLE_COUPON:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_available_coupon, parent, false));
                break;
            case ITEM_AVAILABLE_COUPON_HEADER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_available_coupon_header, parent, false));
                break;
            case ITEM_COUPON_FOOTER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_coupon_footer, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_coupon_footer, parent, false));
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header and footer rows are static layouts, so only coupon rows have data to bind.
        if (holder.getItemViewType() == ITEM_AVAILABLE_COUPON) {
            binding = (ItemMyAvailableCouponBinding) holder.binding;
            MyCouponBean myCouponBean = getItem(position);
            binding.setCouponBean(myCouponBean);
            //折扣券
            if (myCouponBean.getDiscount() != 1f) {
                binding.tvAvailableCouponCut.setText(String.valueOf(myCouponBean.getDiscount() * 10));
                binding.tvAvailableCouponReduceSymbol.setVisibility(View.GONE);
                binding.tvAvailableCouponReduce.setVisibility(View.GONE);
                binding.tvAvailableCouponCutSymbol.setVisibility(View.VISIBLE);
                binding.tvAvailableCouponCut.setVisibility(View.VISIBLE);
                binding.tvAvailableCouponMaxLess.setText("最高减" + myCouponBean.getMaxSubtract() + "可用");
            } else {
                // A discount of exactly 1 marks a fixed reduction: the minimum spend goes in the
                // condition text and getMaxSubtract goes in the amount, with the rate views
                // hidden.
                binding.tvAvailableCouponMaxLess.setText("满" + myCouponBean.getMinFee() + "可用");
                binding.tvAvailableCouponReduce.setText(String.valueOf(myCouponBean.getMaxSubtract()));
                binding.tvAvailableCouponReduceSymbol.setVisibility(View.VISIBLE);
                binding.tvAvailableCouponReduce.setVisibility(View.VISIBLE);
                binding.tvAvailableCouponCutSymbol.setVisibility(View.GONE);
                binding.tvAvailableCouponCut.setVisibility(View.GONE);
            }
            //选择优惠券对象
            if (type == 0) {
                binding.layoutAvailableCouponUnselect.setVisibility(View.GONE);
            } else {
                // In picker mode (type not 0) the select control is shown and given a listener; in
                // view mode it is hidden.
                binding.layoutAvailableCouponUnselect.setVisibility(View.VISIBLE);
                binding.tvAvailableCouponUnselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen coupon is posted before navigating away, so a subscriber on
                        // the previous screen receives it. The fragment is popped when one exists
                        // beneath it, and otherwise the whole activity finishes.
                        ExplicitCouponEvent explicitCouponEvent = new ExplicitCouponEvent();
                        explicitCouponEvent.setMyCouponBean(getItem(position));
                        EventBus.getDefault().post(explicitCouponEvent);
                        BaseFragment preFragment = (BaseFragment) baseFragment.getPreFragment();
                        if (preFragment != null) {
                            baseFragment.pop();
                        } else {
                            baseFragment.getActivity().finish();
                        }
                    }
                });
            }
            // Validity is shown as start and end joined by "-".
            binding.tvAvailableCouponTime.setText(myCouponBean.getStartTime() + "-" + myCouponBean.getEndTime());
        }
    }

}
