/*
 * Builds and submits an order form for one skill of one user, taking either a single skill-detail
 * bean or a person bean whose skill list feeds a skill chooser. initData stores the skill in
 * skillBean, and initViews then renders its price, level, free-order rule and service hours. The
 * inner presenter opens the time, quantity and skill dialogs and sends the order through the view
 * model. Coupon lists and the chosen coupon arrive over EventBus and recompute the prices shown on
 * the publish buttons. The time, quantity, free-order count, chosen coupon and both prices are
 * shared fields that every handler reads and rewrites.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.StringUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.PersonMainDetailBean;
import com.ralrora.yay.databinding.FragmentExplicitOrderBinding;
import com.ralrora.yay.event.ExplicitCouponEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.ChooseSkillExplicitDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectOrderTimeDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectQuantityDialogFragment;
import com.ralrora.yay.ui.mainpage.viewmodel.ExplicitOrderViewModel;
import com.ralrora.yay.ui.mine.fragment.ChooseCouponsFragment;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExplicitOrderFragment extends BaseFragment{

    private FragmentExplicitOrderBinding binding;

    /**
     * 1 only when the skill is shared and its product type is online_game; it decides which
     * publish buttons show and whether split and no-split prices both appear on them.
     */
    private int isShare;

    /**
     * Held in seconds, converted from the dialog's milliseconds; 0 means no time chosen yet, which
     * blocks the coupon chooser and every publish button.
     */
    private long explicitOrderTime;//下单的时间戳

    /**
     * Numeric string from the quantity dialog; null or empty means not chosen, and price code
     * parses it with Integer.parseInt.
     */
    private String quantity;

    private String desc;

    /**
     * Passed to the coupon chooser, then recomputed from myCouponBean just before each submit, so
     * a cleared coupon is sent as an empty string.
     */
    private String couponId;

    private NormalOrderDetailUserInfoBean userBean;

    /**
     * Currently selected skill; it is replaced when another skill is chosen, and bindData re-reads
     * it each time.
     */
    private NormalOrderDetailBasicInfoBean skillBean;

    private String skillId; //服务项目Id

    private ExplicitOrderViewModel explicitOrderViewModel;

    /**
     * Last coupon list received; the coupon chooser opens only while it is non-empty.
     */
    private List<MyCouponBean> myCouponBeanList;

    private MyCouponBean myCouponBean;

    /**
     * Filled only from a person argument; more than one entry enables the skill chooser.
     */
    private List<NormalOrderDetailBasicInfoBean> normalOrderSkillDetailBeanList;

    private NormalOrderSkillDetailBean normalOrderSkillDetailBean;

    private PersonMainDetailBean personMainDetailBean;
    /**
     * One unit in every freeNum is free; 0 turns free orders off.
     */
    private int freeNum;//减免基数

    private float singlePrice;

    /**
     * Price of a shared order: 80% of the pre-coupon total, rounded through StringUtil.format2F.
     */
    private float splitPrice;

    /**
     * Price sent for a normal order, after free units and any coupon.
     */
    private float noSplitPrice;

    /**
     * Integer quotient of quantity by freeNum, for example 7 units with freeNum 3 gives 2 free
     * units.
     */
    private int totalFreeOrder;

    /**
     * Both factories store their bean under the same key, and initData tells them apart with
     * instanceof.
     */
    public static ExplicitOrderFragment newInstance(NormalOrderSkillDetailBean bean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_object",bean);
        ExplicitOrderFragment fragment = new ExplicitOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ExplicitOrderFragment newInstance(PersonMainDetailBean bean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_object",bean);
        ExplicitOrderFragment fragment = new ExplicitOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_explicit_order;
    }

    /**
     * Registers with EventBus here, and onDestroy unregisters; runs before initViews, which needs
     * skillBean.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binding = (FragmentExplicitOrderBinding)mBinding;
        normalOrderSkillDetailBeanList = new ArrayList<>();
        Object obj = getArguments().getParcelable("param_object");
        if(obj instanceof NormalOrderSkillDetailBean){
            normalOrderSkillDetailBean = (NormalOrderSkillDetailBean)obj;
        }else if(obj instanceof PersonMainDetailBean){
            personMainDetailBean = (PersonMainDetailBean)obj;
            List<NormalOrderDetailBasicInfoBean> beanList = personMainDetailBean.getSkillList();
            if(!CollectionsUtil.isEmpty(beanList)){
                normalOrderSkillDetailBeanList.addAll(beanList);
                // For a person argument, a detail bean is assembled from the person's user info
                // and the first skill, so the rest of the class handles one shape only.
                normalOrderSkillDetailBean = new NormalOrderSkillDetailBean();
                normalOrderSkillDetailBean.setMember(personMainDetailBean.getOrderDetailUserInfoBean());
                normalOrderSkillDetailBean.setSkill(beanList.get(0));
            }
        }

        explicitOrderViewModel = new ExplicitOrderViewModel(this);
        skillBean = normalOrderSkillDetailBean.getSkill();
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("下单",R.drawable.icon_left, view -> popOut());
        // setCompoundDrawables draws nothing without bounds, so the arrow's bounds are set to its
        // own minimum size first.
        if(!CollectionsUtil.isEmpty(normalOrderSkillDetailBeanList) && normalOrderSkillDetailBeanList.size()>1){
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_right_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //设置显示在右边
            binding.tvExplicitOrderTypeName.setCompoundDrawables(null, null, drawable, null);
            binding.layoutExplicitOrderType.setEnabled(true);
        }else{
            binding.tvExplicitOrderTypeName.setCompoundDrawables(null, null, null, null);
            binding.layoutExplicitOrderType.setEnabled(false);
        }
        bindData();
    }

    /**
     * Re-derives freeNum, singlePrice and isShare from skillBean and resets button visibility; it
     * runs at start-up and again after every skill change.
     */
    private void bindData(){
        freeNum = skillBean.getFeeBasalNum();
        singlePrice = Float.parseFloat(skillBean.getPrice());
        if(skillBean.getIsShare() == 1 && skillBean.getProductType().equals("online_game")){
            isShare = 1;
            binding.tvExplicitOrderPublish.setVisibility(View.GONE);
            binding.tvExplicitSplitOrderPublish.setVisibility(View.VISIBLE);
            binding.tvExplicitNoSplitOrderPublish.setVisibility(View.VISIBLE);
        }else{
            isShare = 0;
            binding.tvExplicitSplitOrderPublish.setVisibility(View.GONE);
            binding.tvExplicitNoSplitOrderPublish.setVisibility(View.GONE);
            binding.tvExplicitOrderPublish.setVisibility(View.VISIBLE);
        }
        skillId = skillBean.get_id();
        // A new presenter is attached on every call, so the click listener bound in the layout is
        // replaced too.
        binding.setPresenter(new ExplicitOrderPresenter());
        binding.setOrderBasicBean(skillBean);
        binding.setOrderUserBean(normalOrderSkillDetailBean.getMember());
        binding.tvExplicitOrderTypeName.setText(skillBean.getProductName());
        binding.tvExplicitOrderSinglePrice.setText(MessageFormat.format("{0}{1}", skillBean.getPrice(),skillBean.getUnit()));

        // The original price appears struck through only when the skill's flag is non-zero.
        if(skillBean.getIsShowOriPrice() == 0){
            binding.tvExplicitOrderSinglePriceBefore.setVisibility(View.GONE);
        }else{
            binding.tvExplicitOrderSinglePriceBefore.setVisibility(View.VISIBLE);
            binding.tvExplicitOrderSinglePriceBefore.setText(skillBean.getOriginalPrice());
            binding.tvExplicitOrderSinglePriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Only the three known level strings change the background; any other value keeps whatever
        // background the view already had.
        String level = skillBean.getLevel();
        if(!TextUtils.isEmpty(level)){
            if(level.equals("初级")){
                binding.tvExplicitOrderUserLevel.setBackgroundResource(R.drawable.bg_junior_grade);
            }else if(level.equals("中级")){
                binding.tvExplicitOrderUserLevel.setBackgroundResource(R.drawable.bg_middle_grade);
            }else if(level.equals("高级")){
                binding.tvExplicitOrderUserLevel.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }
        // The free-order label shows freeNum, and it is hidden when no free rule applies.
        if(skillBean.getFeeBasalNum() !=0 ){
            binding.tvExplicitOrderFree.setVisibility(View.VISIBLE);
            binding.tvExplicitOrderFree.setText( MessageFormat.format("约{0}免1", skillBean.getFeeBasalNum()));
        }else{
            binding.tvExplicitOrderFree.setVisibility(View.GONE);
        }
        binding.tvExplicitOrderServerTime.setText(MessageFormat.format("大神服务时间:   {0} - {1}", skillBean.getRecStartTime(), skillBean.getRecEndTime()));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // First coupon request, sent with no time (0) and an empty quantity because neither has
        // been chosen yet.
        explicitOrderViewModel.getCouponList(0,"",skillBean.get_id());
    }

    /**
     * Runs on the main thread for each coupon selection; a null coupon means the selection was
     * cleared, so the discount text falls back to the free-order count and prices are shown
     * without a coupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponChanged(ExplicitCouponEvent explicitCouponEvent){
        myCouponBean = explicitCouponEvent.getMyCouponBean();
        if(myCouponBean == null){
            binding.tvExplicitOrderDiscounts.setText(totalFreeOrder !=0?MessageFormat.format("已免{0}单",totalFreeOrder):"无优惠");
            // Free units are subtracted at the unit price: singlePrice 10, quantity "5" and 1 free
            // unit give 50 - 10 = 40, so noSplitPrice is 40 and splitPrice is 32.
            float tempPrice = singlePrice * Integer.parseInt(quantity)-totalFreeOrder*singlePrice;
            if(isShare == 1 && !TextUtils.isEmpty(quantity)){
                noSplitPrice = StringUtil.format2F(tempPrice);
                splitPrice = StringUtil.format2F((float) (tempPrice * (8.0 / 10)));
                binding.tvExplicitNoSplitOrderPublish.setText(MessageFormat.format("不拼单 {0} Y币", noSplitPrice));
                binding.tvExplicitSplitOrderPublish.setText(MessageFormat.format("拼单 {0} Y币", splitPrice));
            }else{
                noSplitPrice = StringUtil.format2F(tempPrice);
                binding.tvExplicitOrderPublish.setText("下单");
            }
            return;
        }
        // Kept so that reopening the chooser can mark the coupon already picked.
        couponId = myCouponBean.getCouponId(); //优惠券Id
        binding.tvExplicitOrderDiscounts.setText(totalFreeOrder !=0?MessageFormat.format("{0},  已免{1}单",myCouponBean.getTitle(),totalFreeOrder):myCouponBean.getTitle());
        float tempPrice = singlePrice * Integer.parseInt(quantity)-totalFreeOrder*singlePrice;
        if(isShare == 1 && !TextUtils.isEmpty(quantity)){
            noSplitPrice = StringUtil.format2F(tempPrice);
            splitPrice = StringUtil.format2F((float) (tempPrice * (8.0 / 10)));
        }else{
            noSplitPrice = StringUtil.format2F(tempPrice);
        }
        // A discount of exactly 1 marks a fixed-reduction coupon: maxSubtract comes off only when
        // the total reaches minFee. Any other value is used as a multiplier on noSplitPrice. The
        // split price stays at 80% of the pre-coupon total either way.
        if(myCouponBean.getDiscount() == 1){
            // With the 40 total above, minFee 30 and maxSubtract 5 give noSplitPrice 35; a total
            // under minFee leaves it at 40. A discount of 0.9 would instead give 36.
            if(tempPrice >= myCouponBean.getMinFee()) {
                noSplitPrice -= myCouponBean.getMaxSubtract();
                splitPrice = StringUtil.format2F((float) (tempPrice * (8.0 / 10)));
            }
        }else{
            noSplitPrice *= myCouponBean.getDiscount();
            splitPrice = StringUtil.format2F((float) (tempPrice * (8.0 / 10)));
        }
        // Only the shared layout shows prices on its buttons; otherwise the single button keeps
        // its fixed label and noSplitPrice is rounded again after the coupon.
        if(isShare == 1 && !TextUtils.isEmpty(quantity)){
            binding.tvExplicitNoSplitOrderPublish.setText(MessageFormat.format("不拼单 {0} Y币", noSplitPrice));
            binding.tvExplicitSplitOrderPublish.setText(MessageFormat.format("拼单 {0} Y币", splitPrice));
        }else{
            noSplitPrice = StringUtil.format2F(noSplitPrice);
            binding.tvExplicitOrderPublish.setText("下单");
        }
    }

    /**
     * Any new coupon list drops the selected coupon, so prices fall back to the free-order total
     * and the hint shows how many coupons are available.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponListChanged(List<MyCouponBean> couponBeanList){
        myCouponBeanList = couponBeanList;
        myCouponBean = null;
        binding.tvExplicitOrderDiscounts.setText("");
        if(!CollectionsUtil.isEmpty(couponBeanList)){
            binding.tvExplicitOrderDiscounts.setHint(totalFreeOrder == 0?"有" + couponBeanList.size() + "张优惠券可用":"有" + couponBeanList.size() + "张优惠券可用,  已免" + totalFreeOrder + "单");
        }else{
            binding.tvExplicitOrderDiscounts.setHint(totalFreeOrder == 0?"无优惠券可用":"已免" + totalFreeOrder + "单");
        }
        // With no quantity, tempPrice stays 0; in shared mode that returns early and leaves the
        // button texts as they were, and otherwise noSplitPrice becomes 0.
        float tempPrice = 0;
        if(!TextUtils.isEmpty(quantity)){
            tempPrice = singlePrice * Integer.parseInt(quantity)-totalFreeOrder*singlePrice;
            tempPrice = StringUtil.format2F(tempPrice);
        }
        if(isShare == 1 && !TextUtils.isEmpty(quantity)){
            if(tempPrice == 0) return;
            noSplitPrice = StringUtil.format2F(tempPrice);
            binding.tvExplicitNoSplitOrderPublish.setText(MessageFormat.format("不拼单 {0} Y币", noSplitPrice));
            splitPrice = StringUtil.format2F((float) (tempPrice * (8.0 / 10)));
            binding.tvExplicitSplitOrderPublish.setText(MessageFormat.format("拼单 {0} Y币", splitPrice));
        }else{
            noSplitPrice = StringUtil.format2F(tempPrice);
            binding.tvExplicitOrderPublish.setText("下单");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData, so no coupon events reach the fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Inner class that reads and writes the fragment's fields directly and acts as the callback
     * for the skill, time and quantity dialogs.
     */
    public class ExplicitOrderPresenter implements YayListeners.OnOrderTimeSelectListener,
            YayListeners.OnQuantitySelectedListener,
            YayListeners.OnChooseSkillExplicitListener{
        /**
         * Clicks are dispatched by view id; an id with no case does nothing.
         */
        public View.OnClickListener onOrderBasicListener = view -> {
            switch (view.getId()){
                case R.id.layout_explicit_order_type:
                    ChooseSkillExplicitDialogFragment chooseSkillExplicitDialogFragment =
                            ChooseSkillExplicitDialogFragment.newInstance(normalOrderSkillDetailBeanList);
                    chooseSkillExplicitDialogFragment.setOnChooseSkillExplicitListener(this);
                    // The skill chooser is shown on the fragment's own manager, while the time and
                    // quantity dialogs use the child manager.
                    chooseSkillExplicitDialogFragment.show(getFragmentManager(),"");
                    break;
                case R.id.layout_explicit_order_time://选择下单时间
                    SelectOrderTimeDialogFragment fragment = SelectOrderTimeDialogFragment.newInstance();
                    fragment.setOnOrderTimeSelectListener(this);
                    fragment.show(getChildFragmentManager(),"");
                    break;
                case R.id.layout_explicit_order_quantity://选择数量
                    // Passes the current display text so the dialog can open on the last chosen
                    // value.
                    String defaultQuantity = binding.tvExplicitOrderQuantity.getText().toString();
                    SelectQuantityDialogFragment selectQuantityDialogFragment =   SelectQuantityDialogFragment.newInstance(defaultQuantity,skillBean.getProductUnit());
                    selectQuantityDialogFragment.setOnQuantitySelectedListener(this);
                    selectQuantityDialogFragment.show(getChildFragmentManager(),"");
                    break;
                case R.id.layout_explicit_order_discounts://选择优惠券
                    // The coupon chooser needs both a time and a quantity, because it takes them
                    // as arguments; with an empty list the click does nothing.
                    if(explicitOrderTime == 0){
                         showToast("请先选择下单时间");
                         return;
                    }
                    if(TextUtils.isEmpty(quantity)){
                        showToast("请先选择数量");
                        return;
                    }
                    if(!CollectionsUtil.isEmpty(myCouponBeanList)){
                        start(ChooseCouponsFragment.newInstance(couponId,quantity,explicitOrderTime,skillId));
                    }
                    break;
                case R.id.tv_explicit_split_order_publish://拼单下单
                    if(explicitOrderTime == 0){
                        showToast("请选择下单时间");
                        return;
                    }
                    if(TextUtils.isEmpty(quantity)){
                        showToast("请选择数量");
                        return;
                    }
                    desc = binding.etRandomOrderMark.getText().toString();//备注
                    couponId = myCouponBean != null ? myCouponBean.getCouponId() : "";
                    // Shared order: type 1, sent with splitPrice.
                    explicitOrderViewModel.one2oneOrder(skillId, explicitOrderTime, couponId, 1, desc, Integer.parseInt(quantity),splitPrice);
                    break;
                case R.id.tv_explicit_no_split_order_publish://直接下单
                    if(explicitOrderTime == 0){
                        showToast("请选择下单时间");
                        return;
                    }
                    if(TextUtils.isEmpty(quantity)){
                        showToast("请选择数量");
                        return;
                    }
                    desc = binding.etRandomOrderMark.getText().toString();//备注
                    couponId = myCouponBean != null ? myCouponBean.getCouponId() : "";
                    // This and the plain publish button both send type 0 with noSplitPrice.
                    explicitOrderViewModel.one2oneOrder(skillId, explicitOrderTime, couponId, 0, desc, Integer.parseInt(quantity),noSplitPrice);
                    break;
                case R.id.tv_explicit_order_publish://直接下单
                    if(explicitOrderTime == 0){
                        showToast("请选择下单时间");
                        return;
                    }
                    if(TextUtils.isEmpty(quantity)){
                        showToast("请选择数量");
                        return;
                    }
                    desc = binding.etRandomOrderMark.getText().toString();//备注
                    couponId = myCouponBean != null ? myCouponBean.getCouponId() : "";
                    explicitOrderViewModel.one2oneOrder(skillId, explicitOrderTime, couponId, 0, desc, Integer.parseInt(quantity),noSplitPrice);
                    break;
            }

        };

        @Override
        public void onOrderTimeSelected(long timeStamp) {
            // Example: 90500 ms becomes 90 s, and integer division drops the remainder.
            explicitOrderTime = timeStamp/1000;//s
            // The format uses the original millisecond value, not the seconds field.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
            String currentTime = sdf.format(timeStamp).toString();
            binding.tvExplicitOrderTime.setText(currentTime);
            //获取优惠券列表
            explicitOrderViewModel.getCouponList(explicitOrderTime,quantity,skillBean.get_id());
        }

        @Override
        public void onQuantitySelected(String value,String tempQuantity) {
            if(!TextUtils.isEmpty(value)){
                quantity = tempQuantity;
                binding.tvExplicitOrderQuantity.setText(value);//购买数量
                //获取优惠券列表
                explicitOrderViewModel.getCouponList(explicitOrderTime,quantity,skillBean.get_id());
                // totalFreeOrder is computed after the coupon request is sent, so pricing for the
                // coupons that come back uses this new count.
                int totalInt = Integer.parseInt(quantity);//购买数量
                if(freeNum == 0){
                    totalFreeOrder = 0;
                }else{
                    totalFreeOrder = totalInt / freeNum;
                }
            }
        }

        @Override
        public void onChooseSkillExplicit(Object bean) {
            if(bean instanceof NormalOrderDetailBasicInfoBean){
                skillBean = (NormalOrderDetailBasicInfoBean)bean;
                explicitOrderTime =0;
                quantity = "";

                binding.tvExplicitOrderTime.setText("");
                binding.tvExplicitOrderQuantity.setText("");

                if(myCouponBeanList != null){
                    // The list is cleared in place, so any other holder of the same list object
                    // sees it emptied too.
                    myCouponBeanList.clear();
                }
                myCouponBean = null;

                totalFreeOrder = 0;
                splitPrice = 0;
                noSplitPrice = 0;
                binding.tvExplicitNoSplitOrderPublish.setText("不拼单");
                binding.tvExplicitSplitOrderPublish.setText("拼单8折");
                bindData();
                explicitOrderViewModel.getCouponList(0,"",skillBean.get_id());
            }
        }
    }
}
