/*
 * Builds the coupon picker list: a "no coupon" row at position 0, a header at 1, available coupons
 * after that, and one footer. Selecting a coupon posts an `ExplicitCouponEvent` carrying it.
 * Choosing "no coupon" posts an empty event. In both cases the fragment pops itself. `couponId` is
 * the id chosen before the picker opened, and each row's layout compares it to mark its current
 * state.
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
import com.ralrora.yay.databinding.ItemChooseAvailableCouponBinding;
import com.ralrora.yay.databinding.ItemMyAvailableCouponCancelBinding;
import com.ralrora.yay.event.ExplicitCouponEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠券  adapter
 */
public class ChooseCouponsAdapter extends BaseListAdapter<MyCouponBean> {

    /**
     * View type constants. Their values only need to be distinct from each other and from the base
     * adapter's default type.
     */
    private final static int ITEM_AVAILABLE_COUPON = 1002;
    public final static int ITEM_CANCEL_COUPONS = 1001;
    private final static int ITEM_AVAILABLE_COUPON_HEADER = 1003;
    private final int ITEM_COUPON_FOOTER = 1006;
    private BaseFragment baseFragment;
    /**
     * Holds the binding of whichever coupon row was bound most recently. The cancel row clears the
     * coupon id through it.
     */
    private ItemChooseAvailableCouponBinding binding;
    private String couponId;

    public ChooseCouponsAdapter(String couponId, BaseFragment baseFragment) {
        this.couponId = couponId;
        this.baseFragment = baseFragment;
    }

    /**
     * The cancel row and the "available coupons" header occupy the two leading positions.
     */
    @Override
    public int getHeaderCount() {
        return 2;
    }

    @Override
    public int getFooterCount() {
        return 1;
    }


    /**
     * Position 0 is the cancel row and 1 is the header. Anything from 2 up to `getItemCount() - 2`
     * is a coupon. For example, with `getItemCount()` at 6, positions 2–4 are coupons and 5 falls
     * to the last two branches. `onCreateViewHolder` inflates the footer layout for either of
     * those.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = ITEM_CANCEL_COUPONS;
        } else if (position == 1) {
            type = ITEM_AVAILABLE_COUPON_HEADER;
        } else if (position > 1 && position < getItemCount() - 1) {
            type = ITEM_AVAILABLE_COUPON;
        } else if (position == getDataCount() - 1) {
            type = ITEM_COUPON_FOOTER;
        } else {
            type = super.getItemViewType(position);
        }
        return type;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case ITEM_AVAILABLE_COUPON_HEADER:
                viewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_available_coupon_header, parent, false));
                break;
            case ITEM_AVAILABLE_COUPON:
                viewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_choose_available_coupon, parent, false));
                break;
            case ITEM_CANCEL_COUPONS:
                viewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_available_coupon_cancel, parent, false));
                break;
            case ITEM_COUPON_FOOTER:
                viewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_coupon_footer, parent, false));
                break;
            // Unknown types also get the footer layout, so every position gets a view.
            default:
                viewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_coupon_footer, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ITEM_AVAILABLE_COUPON_HEADER:
                break;
            case ITEM_AVAILABLE_COUPON:
                // Overwrites the shared field, which then points at the row bound last.
                binding = (ItemChooseAvailableCouponBinding) holder.binding;
                binding.setCouponId(couponId);
                binding.executePendingBindings();
                MyCouponBean couponBean = getItem(position);
                binding.setCouponBean(couponBean);
                // A discount other than 1 is a percentage off. It is shown as tenths with a
                // trailing ".0" removed, so 0.8 → "8.0" → "8". The maximum saving appears as
                // "最高减…可用". Otherwise it is a fixed reduction of `getMaxSubtract` with a "满…可用"
                // minimum spend.
                if (couponBean.getDiscount() != 1) {
                    binding.tvAvailableCouponCut.setText(String.valueOf(couponBean.getDiscount() * 10).replaceAll("\\.0$", ""));
                    binding.tvAvailableCouponReduceSymbol.setVisibility(View.GONE);
                    binding.tvAvailableCouponReduce.setVisibility(View.GONE);
                    binding.tvAvailableCouponCutSymbol.setVisibility(View.VISIBLE);
                    binding.tvAvailableCouponCut.setVisibility(View.VISIBLE);
                    binding.tvAvailableCouponMaxLess.setText("最高减" + couponBean.getMaxSubtract() + "可用");
                } else {
                    binding.tvAvailableCouponMaxLess.setText("满" + couponBean.getMinFee() + "可用");
                    binding.tvAvailableCouponReduce.setText(String.valueOf(couponBean.getMaxSubtract()));
                    binding.tvAvailableCouponReduceSymbol.setVisibility(View.VISIBLE);
                    binding.tvAvailableCouponReduce.setVisibility(View.VISIBLE);
                    binding.tvAvailableCouponCutSymbol.setVisibility(View.GONE);
                    binding.tvAvailableCouponCut.setVisibility(View.GONE);
                }
                binding.layoutAvailableCouponUnselect.setVisibility(View.VISIBLE);
                // Picking a coupon sends it to subscribers through `ExplicitCouponEvent` and then
                // closes the picker.
                binding.cbAvailableCouponSelect.setOnClickListener(v -> {
                    ExplicitCouponEvent event = new ExplicitCouponEvent();
                    event.setMyCouponBean(getItem(position));
                    EventBus.getDefault().post(event);
                    baseFragment.popOut();
                });
                // Shows the validity period as start time and end time joined by "-".
                binding.tvAvailableCouponTime.setText(couponBean.getStartTime() + "-" + couponBean.getEndTime());
                break;
            case ITEM_CANCEL_COUPONS:
                ItemMyAvailableCouponCancelBinding cancelBinding = (ItemMyAvailableCouponCancelBinding) holder.binding;
                cancelBinding.setCouponId(couponId);
                cancelBinding.executePendingBindings();
                // Clears the selection on the last-bound coupon row, posts an event with no coupon
                // so subscribers treat it as "no coupon", then closes the picker.
                cancelBinding.cbMyAvailableCouponCancel.setOnClickListener(v -> {
                    // no coupon item may have been bound yet
                    if (binding != null) {
                        binding.setCouponId("");
                    }
                    ExplicitCouponEvent event = new ExplicitCouponEvent();

                    EventBus.getDefault().post(event);
                    baseFragment.popOut();
                });
                break;
        }
    }
}
