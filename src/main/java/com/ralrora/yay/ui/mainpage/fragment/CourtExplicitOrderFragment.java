/*
 * Order form for booking a package with one skill. It shows the skill's price, level and service
 * hours, lets the user pick a service time and a coupon, recalculates the total and submits the
 * order through ExplicitOrderViewModel. The package and a type string come from the arguments;
 * type is only passed on to the time dialog. Coupons are requested once with no time after the
 * enter animation, and again whenever a time is chosen. Each resulting List event resets the
 * chosen coupon, and a coupon picked on ChooseCouponsFragment returns as ExplicitCouponEvent and
 * recomputes totalPrice, the amount submitted.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.StringUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.databinding.FragmentCourtExplicitOrderBinding;
import com.ralrora.yay.event.ExplicitCouponEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.CourtExplicitTimeDialogFragment;
import com.ralrora.yay.ui.mainpage.viewmodel.ExplicitOrderViewModel;
import com.ralrora.yay.ui.mine.fragment.ChooseCouponsFragment;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourtExplicitOrderFragment extends BaseFragment {

    private FragmentCourtExplicitOrderBinding binding;
    private PackageCourtDetailBean packageCourtDetailBean;
    private NormalOrderDetailUserInfoBean userBean;
    private PackageDetailBasicInfoBean skillBean;
    private ExplicitOrderViewModel explicitOrderViewModel;
    /**
     * Id of the last picked coupon, handed to the coupon page as the current choice; publishing
     * recomputes it from myCouponBean.
     */
    private String couponId;
    private String desc;
    /**
     * Service time as returned by the time dialog; 0 means none picked yet, which blocks both
     * coupon choice and publishing.
     */
    private long explicitOrderTime;
    private String type = "";

    private String skillId;
    /**
     * Unit price parsed from the skill's price string; totalPrice is that price after any coupon.
     */
    private float singlePrice;
    private float totalPrice;
    private MyCouponBean myCouponBean;
    private List<MyCouponBean> myCouponBeanList;

    public static CourtExplicitOrderFragment newInstance(PackageCourtDetailBean packageCourtDetailBean,String type) {
        Bundle args = new Bundle();
        args.putParcelable("param_object",packageCourtDetailBean);
        args.putString("TYPE",type);
        CourtExplicitOrderFragment fragment = new CourtExplicitOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_court_explicit_order;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so coupon selection and coupon list
        // events reach this fragment while it exists.
        EventBus.getDefault().register(this);

        binding = (FragmentCourtExplicitOrderBinding) mBinding;
        Object obj = getArguments().getParcelable("param_object");
        type = getArguments().getString("TYPE");
        if (obj instanceof PackageCourtDetailBean){
            packageCourtDetailBean = (PackageCourtDetailBean) obj;
        }
        explicitOrderViewModel = new ExplicitOrderViewModel(this);
        skillBean = packageCourtDetailBean.getSkill();

    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("下单",R.drawable.icon_left,view -> popOut());
        bindData();
    }

    private void bindData(){
        // The price string must be numeric, or parseFloat throws.
        singlePrice = Float.parseFloat(skillBean.getPrice());
        skillId = skillBean.getSkillId();
        binding.setRanOrderBasic(new CourtExplicitOrderPresenter());
        binding.setOrderBasicBean(skillBean);
        binding.setOrderUserBean(packageCourtDetailBean.getMember());
        binding.tvExplicitOrderTypeName.setText(MessageFormat.format("{0}包场", skillBean.getProductName()));
        binding.tvExplicitOrderSinglePrice.setText(MessageFormat.format("{0}{1}",skillBean.getPrice(),skillBean.getUnit()));
        // An isShowOriPrice of 0 hides the original price; any other value shows it struck
        // through.
        if(skillBean.getIsShowOriPrice()==0){
            binding.tvExplicitOrderSinglePriceBefore.setVisibility(View.GONE);
        }else{
            binding.tvExplicitOrderSinglePriceBefore.setVisibility(View.VISIBLE);
            binding.tvExplicitOrderSinglePriceBefore.setText(skillBean.getOriginalPrice());
            binding.tvExplicitOrderSinglePriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        String level = skillBean.getLevel();
        // Only the three known level labels change the badge background; any other label keeps the
        // layout's default.
        if (!TextUtils.isEmpty(level)){
            if(level.equals("初级")){
                binding.tvExplicitOrderUserLevel.setBackgroundResource(R.drawable.bg_junior_grade);
            }else if(level.equals("中级")){
                binding.tvExplicitOrderUserLevel.setBackgroundResource(R.drawable.bg_middle_grade);
            }else if(level.equals("高级")){
                binding.tvExplicitOrderUserLevel.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }
        binding.tvExplicitOrderServerTime.setText(MessageFormat.format("大神服务时间:   {0} - {1}", packageCourtDetailBean.getSkill().getRecStartTime(), skillBean.getRecEndTime()));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // First coupon request, sent with time 0 and an empty flag because no time has been chosen
        // yet.
        explicitOrderViewModel.getCouponList(0,"",skillBean.getSkillId());
    }

    //在“优惠”界面选择优惠券或选择不使用优惠券时执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponChanged(ExplicitCouponEvent explicitCouponEvent) {
        myCouponBean = explicitCouponEvent.getMyCouponBean();
        // Each event starts again from the unit price, so picking another coupon does not stack
        // discounts.
        totalPrice = singlePrice;
        if (myCouponBean == null){
            // A null coupon means the user chose to use none; couponId is left as it was.
            binding.tvExplicitOrderDiscounts.setText("无优惠");
        }else{
            couponId = myCouponBean.getCouponId();
            binding.tvExplicitOrderDiscounts.setText(myCouponBean.getTitle());
            // A discount of exactly 1.0 marks a threshold coupon: maxSubtract comes off only when
            // the price reaches minFee, so 100 with minFee 80 and maxSubtract 20 gives 80 while 60
            // stays 60. Any other discount multiplies, so 100 at 0.8 gives 80.
            if (myCouponBean.getDiscount() == 1.0f) {
                if(totalPrice >= myCouponBean.getMinFee()) {
                    totalPrice = totalPrice-myCouponBean.getMaxSubtract();
                }
            }else{
                totalPrice = totalPrice*myCouponBean.getDiscount();
            }
        }
        binding.tvExplicitOrderTotalPrice.setText(MessageFormat.format("{0}{1}",String.valueOf(totalPrice),skillBean.getUnit()));
    }

    //可用优惠券列表加载完成时执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponListChanged(List<MyCouponBean> myCouponBeanList){
        // EventBus matches on the parameter's class, so any List posted on the bus arrives here.
        // The list is kept for the coupon page check, the previous choice is dropped and the total
        // falls back to the unit price rounded by StringUtil.format2F.
        this.myCouponBeanList = myCouponBeanList;
        myCouponBean = null;
        binding.tvExplicitOrderDiscounts.setText("");
        // The hint shows the count, e.g. three coupons give 有3张优惠券可用.
        binding.tvExplicitOrderDiscounts.setHint(CollectionsUtil.isEmpty(myCouponBeanList)?"无优惠券可用":"有"+myCouponBeanList.size()+"张优惠券可用");
        totalPrice = StringUtil.format2F(singlePrice);
        binding.tvExplicitOrderTotalPrice.setText(MessageFormat.format("{0}{1}",String.valueOf(totalPrice),skillBean.getUnit()));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //处理页面点击事件及包场时间选择回调
    public class CourtExplicitOrderPresenter implements YayListeners.OnCourtServeTimeListener {

        @Override
        public void onCourtServeTimeSelect(String time, String timeLabel) {
            binding.tvExplicitOrderTime.setText(timeLabel);
            // The dialog returns the time as a numeric string. Once parsed, it is used to fetch
            // the coupons valid for that time, this time with flag 1.
            explicitOrderTime = Long.parseLong(time);
            explicitOrderViewModel.getCouponList(explicitOrderTime,"1",skillBean.getSkillId());
        }

        public View.OnClickListener onOrderBasicListener = view -> {
            switch(view.getId()){
                case R.id.layout_explicit_order_time:
                    // Passes the current time, skill id and type to the dialog, and this presenter
                    // receives the choice through onCourtServeTimeSelect.
                    CourtExplicitTimeDialogFragment courtExplicitTimeDialogFragment = CourtExplicitTimeDialogFragment.newInstance(explicitOrderTime,skillId,type);
                    courtExplicitTimeDialogFragment.setOnCourtServeTimeListener(this);
                    courtExplicitTimeDialogFragment.show(getFragmentManager(), "");
                    break;
                case R.id.layout_explicit_order_discounts:
                    //根据下单时间选择可用的优惠券
                    if (explicitOrderTime == 0){
                        showToast("请先选择下单时间");
                        return;
                    }
                    // The coupon page opens only when at least one coupon is available; otherwise
                    // the tap does nothing.
                    if (!CollectionsUtil.isEmpty(myCouponBeanList)) {
                        start(ChooseCouponsFragment.newInstance(couponId,"1",explicitOrderTime,skillId));
                    }
                    break;
                case R.id.tv_explicit_order_publish:
                    if(explicitOrderTime == 0){
                        showToast("请选择下单时间");
                        return;
                    }
                    desc = binding.etRandomOrderMark.getText().toString();
                    // Taken from the current choice, and empty when there is none, because
                    // couponId may still hold an earlier pick.
                    couponId = myCouponBean != null?myCouponBean.getCouponId():"";
                    explicitOrderViewModel.one2oneOrder(skillId,explicitOrderTime,couponId,0,desc,1,totalPrice);
                    break;
            }
        };

    }
}
