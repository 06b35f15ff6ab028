/*
 * Shows package services as a list with one checkbox header at position 0, followed by service
 * rows. getItemViewType and getHeaderCount mark the first position as the header.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills a service row
 * or wires the header checkbox. A service row shows gender styling, a grade background, the joined
 * skills, an order count and a price colored by the reservation flag. Tapping a row opens the
 * skill detail activity with the skill id and the type given to setType. The checkbox only posts a
 * PackageCourtReserveEvent on the default EventBus, leaving any filtering to its subscribers.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.databinding.ItemPackageCourtBinding;
import com.ralrora.yay.databinding.ItemPackageCourtHeaderBinding;
import com.ralrora.yay.event.PackageCourtReserveEvent;
import com.ralrora.yay.ui.mainpage.activity.PackageSkillDetailActivity;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PackageCourtAdapter extends BaseListAdapter<PackageCourtBean> {

    /**
     * View type ids, compared only with each other inside this adapter.
     */
    public static final int ITEM_PACKAGE_COURT_CONTENT = 1000;
    public static final int ITEM_PACKAGE_COURT_HEADER = 1001;
    private BaseFragment baseFragment;
    /**
     * Reassigned on every content bind, so it refers only to the most recently bound row.
     */
    private ItemPackageCourtBinding mBinding;
    /**
     * Sent to the detail activity under "TYPE". It is read when a row is tapped, not when it is
     * bound, so a later setType also applies to rows already on screen.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only position 0 is the header, which matches the single header reported by getHeaderCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_PACKAGE_COURT_HEADER;
        } else {
            return ITEM_PACKAGE_COURT_CONTENT;
        }
    }

    //头部一个
    @Override
    public int getHeaderCount() {
        return 1;
    }

    public PackageCourtAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case ITEM_PACKAGE_COURT_CONTENT:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_package_court, parent, false));
                break;
            case ITEM_PACKAGE_COURT_HEADER:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_package_court_header, parent, false));
                break;
            // An unknown view type falls back to the content layout, so a holder is always
            // returned.
            default:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_package_court, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The switch uses the holder's view type, so each cast matches the layout inflated for
        // that type.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case ITEM_PACKAGE_COURT_CONTENT:
                mBinding = (ItemPackageCourtBinding) holder.binding;
                PackageCourtBean item = getItem(position);
                int sex = item.getSex();
                // 0 selects the male styling and 1 the female styling. Any other value leaves the
                // background and drawable as they were.
                if (sex == 0) {
                    Drawable drawableLeft = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds are set to its minimum size first.
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    mBinding.tvPackageCourtSexAge.setBackgroundResource(R.drawable.bg_order_list_male);
                    mBinding.tvPackageCourtSexAge.setCompoundDrawables(drawableLeft, null, null, null);
                } else if (sex == 1) {
                    Drawable drawableLeft = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    mBinding.tvPackageCourtSexAge.setBackgroundResource(R.drawable.bg_order_list_female);
                    mBinding.tvPackageCourtSexAge.setCompoundDrawables(drawableLeft, null, null, null);
                }
                String level = item.getLevel();
                // An empty level, or a level other than these three, gets the layout's default
                // grade background.
                mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                if (!TextUtils.isEmpty(level)) {
                    if (level.equals("初级")) {
                        mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                    } else if (level.equals("中级")) {
                        mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                    } else if (level.equals("高级")) {
                        mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                    }
                }
                List<String> skillList = item.getSkills();
                // Skills are separated by " ,  " and null entries are dropped, so ["A", null, "B"]
                // becomes "A ,  B".
                String skillTitle = Joiner.on(" ,  ").skipNulls().join(skillList);
                mBinding.tvPackageCourtSkillType.setText(skillTitle);
                // If the count is numeric, MessageFormat applies locale grouping, so 1234 shows as
                // "1,234".
                mBinding.tvPackageCourtOrderCount.setText(MessageFormat.format("接单{0}次", item.getServeNum()));
                mBinding.tvPackageCourtPrice.setText(String.valueOf(item.getPrice()));
                mBinding.tvPackageCourtPriceUnit.setText(MessageFormat.format("{0}", item.getUnit()));
                // A reservation flag of 1 colors the price with color_2a8; any other value uses
                // color_e68.
                if (item.getIsReserved() == 1) {
                    mBinding.tvPackageCourtPrice.setTextColor(ContextCompat.getColor(baseFragment.getActivity(), R.color.color_2a8));
                } else {
                    mBinding.tvPackageCourtPrice.setTextColor(ContextCompat.getColor(baseFragment.getActivity(), R.color.color_e68));
                }
                mBinding.setCourt(item);
                mBinding.layoutPackageCourtRoot.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getSkillId());
                    bundle.putString("TYPE", type);
                    // Both values go into the Bundle, and readyGo on the fragment opens
                    // PackageSkillDetailActivity with them.
                    baseFragment.readyGo(PackageSkillDetailActivity.class, bundle);
                });
                break;
            case ITEM_PACKAGE_COURT_HEADER:
                ItemPackageCourtHeaderBinding headerBinding = (ItemPackageCourtHeaderBinding) holder.binding;
                // Each bind replaces the previous listener. The event carries "1" when the box is
                // checked and "all" when it is unchecked.
                headerBinding.cbPackageCourtReserve.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    PackageCourtReserveEvent reserveEvent = new PackageCourtReserveEvent();
                    if(isChecked){
                        reserveEvent.setIsReserved(1+"");
                    }else{
                        reserveEvent.setIsReserved("all");
                    }

                    EventBus.getDefault().post(reserveEvent);
                });
                break;
            default:
                break;

        }
    }
}
