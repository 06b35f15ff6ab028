/*
 * Builds the welfare page as five fixed header sections whose content comes from four result beans
 * set on the adapter rather than from the list items. getItemViewType maps positions 0 to 4 to a
 * top row, the activity section, and the package, discount and free sections. Each of the last
 * three is swapped for a placeholder type when its bean is null or its data is empty.
 * onCreateViewHolder turns each type into a dedicated holder class, and onBindViewHolder
 * dispatches on the holder's class to hand it the matching bean and the fragment. The setters only
 * store beans, so each must be called before the list is rebound for its section to appear.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.MultiItemTypeBean;
import com.ralrora.yay.bean.WelfareActivityResultBean;
import com.ralrora.yay.bean.WelfareDiscountResultBean;
import com.ralrora.yay.bean.WelfareFreeResultBean;
import com.ralrora.yay.bean.WelfarePackageResultBean;
import com.ralrora.yay.holder.RecommendCourtViewHolder;
import com.ralrora.yay.holder.WelfareActivityViewHolder;
import com.ralrora.yay.holder.WelfareDiscountViewHolder;
import com.ralrora.yay.holder.WelfareFreeViewHolder;

public class WelfareAdapter extends BaseListAdapter<MultiItemTypeBean> {

    public static final int ITEM_TOP = 1000;
    public static final int ITEM_ACTIVITY = 1001;

    /**
     * Shared by positions 2 to 4 whenever their section has nothing to show; rows of this type
     * only inflate the empty-section layout and are never bound.
     */
    public static final int ITEM_NONE = 99;
    private WelfareActivityResultBean activityResultBean;
    private BaseFragment baseFragment;
    private WelfarePackageResultBean welfarePackageResultBean;
    private WelfareDiscountResultBean welfareDiscountResultBean;
    private WelfareFreeResultBean welfareFreeResultBean;

    public void setWelfarePackageResultBean(WelfarePackageResultBean welfarePackageResultBean) {
        this.welfarePackageResultBean = welfarePackageResultBean;
    }

    public void setActivityResultBean(WelfareActivityResultBean activityResultBean) {
        this.activityResultBean = activityResultBean;
    }

    public void setWelfareDiscountResultBean(WelfareDiscountResultBean welfareDiscountResultBean) {
        this.welfareDiscountResultBean = welfareDiscountResultBean;
    }

    public void setWelfareFreeResultBean(WelfareFreeResultBean welfareFreeResultBean) {
        this.welfareFreeResultBean = welfareFreeResultBean;
    }

    /**
     * The five header slots match positions 0 to 4, which getItemViewType handles one by one;
     * later positions fall through to the base class.
     */
    @Override
    public int getHeaderCount() {
        return 5;
    }

    public WelfareAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return ITEM_TOP;
        if (position == 1)
            return ITEM_ACTIVITY;
        // Example: with a package bean whose getData list is empty, position 2 returns ITEM_NONE
        // (99) instead of 1115, so no recommend-court holder is created and the placeholder
        // section is inflated in its place.
        if (position == 2) {
            if (welfarePackageResultBean == null || CollectionsUtil.isEmpty(welfarePackageResultBean.getData()))
                return ITEM_NONE;
            // 1115, 1111 and 1113 must match the cases in onCreateViewHolder, which pair them with
            // the recommend-court, discount and free holders.
            return 1115;
        }
        if (position == 3) {
            if (welfareDiscountResultBean == null || CollectionsUtil.isEmpty(welfareDiscountResultBean.getData()))
                return ITEM_NONE;
            return 1111;
        }
        if (position == 4) {
            if (welfareFreeResultBean == null || CollectionsUtil.isEmpty(welfareFreeResultBean.getData()))
                return ITEM_NONE;
            return 1113;
        }
        // Whatever type the base class returns, onCreateViewHolder inflates the discount item
        // layout for it unless it equals one of the numbered cases.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case ITEM_TOP:
                // The top row and the placeholder use a plain BaseViewHolder, so no branch of
                // onBindViewHolder matches them and they keep their inflated content.
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_random_order, parent, false));
                break;
            case ITEM_ACTIVITY:
                holder = new WelfareActivityViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_activity, parent, false));
                break;
            case 1115:
                holder = new RecommendCourtViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_recommend_court, parent, false));
                break;
            case 1111:
                holder = new WelfareDiscountViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_welfare_discount, parent, false));
                break;
            case 1113:
                holder = new WelfareFreeViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_welfare_free, parent, false));
                break;
            case ITEM_NONE:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_section_none, parent, false));
                break;
            default:
                holder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_discount, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatch goes by holder class, which onCreateViewHolder fixed from the view type, so
        // each section's holder only ever receives its own bean.
        if (holder instanceof WelfareActivityViewHolder) {
            WelfareActivityViewHolder welfareActivityViewHolder = (WelfareActivityViewHolder) holder;
            welfareActivityViewHolder.bindData(activityResultBean, baseFragment);
        } else if (holder instanceof WelfareDiscountViewHolder) {
            // Data is checked again at bind time because a setter can replace the bean after the
            // holder was created; if the data is now empty, the holder keeps its previous content.
            if (welfareDiscountResultBean == null || CollectionsUtil.isEmpty(welfareDiscountResultBean.getData()))
                return;
            WelfareDiscountViewHolder welfareDiscountViewHolder = (WelfareDiscountViewHolder) holder;
            // init runs before setData on every bind, so the holder has the fragment before the
            // data arrives.
            welfareDiscountViewHolder.init(baseFragment);
            welfareDiscountViewHolder.setData(welfareDiscountResultBean);
        } else if (holder instanceof WelfareFreeViewHolder) {
            if (welfareFreeResultBean == null || CollectionsUtil.isEmpty(welfareFreeResultBean.getData()))
                return;
            WelfareFreeViewHolder welfareFreeViewHolder = (WelfareFreeViewHolder) holder;
            welfareFreeViewHolder.init(baseFragment);
            welfareFreeViewHolder.setData(welfareFreeResultBean);
        } else if (holder instanceof RecommendCourtViewHolder) {
            if (welfarePackageResultBean == null || CollectionsUtil.isEmpty(welfarePackageResultBean.getData()))
                return;
            RecommendCourtViewHolder recommendCourtViewHolder = (RecommendCourtViewHolder) holder;
            recommendCourtViewHolder.init(baseFragment);
            // Unlike the discount and free holders, this holder receives the data list itself
            // rather than the whole result bean.
            recommendCourtViewHolder.setData(welfarePackageResultBean.getData());
        }
    }
}
