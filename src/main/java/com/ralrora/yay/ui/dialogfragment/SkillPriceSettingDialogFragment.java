/*
 * Loads the price tiers for one skill and lets the user pick a price rate from a bottom sheet.
 * newInstance stores the skill id and the currently selected rate. initData restores them, and
 * initView starts the request and installs the adapter. The request result fills the level header,
 * the progress bar and the adapter. It also switches the load service between the loading, empty,
 * error and success states. Tapping an unlocked row updates the shared selectRate, reports the
 * rate and price to the registered listener, and dismisses the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.SkillPriceDetailBean;
import com.ralrora.yay.bean.SkillPriceDiscountBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.DialogSkillPriceSettingBinding;
import com.ralrora.yay.databinding.ItemSkillPriceSettingBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetSkillPriceSettingUseCase;

import java.util.Collections;
import java.util.List;

/**
 * @Description 接单设置价格选择列表
 */
public class SkillPriceSettingDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Matches the literal key used in newInstance and initData.
     */
    public static final String SELECT_RATE = "select_rate";
    private DialogSkillPriceSettingBinding binding;
    private SkillPriceSettingAdapter skillPriceSettingAdapter;
    private YayListeners.OnSkillPriceRateListener onSkillPriceRateListener;

    public void setOnSkillPriceRateListener(YayListeners.OnSkillPriceRateListener onSkillPriceRateListener) {
        this.onSkillPriceRateListener = onSkillPriceRateListener;
    }

    private float selectRate;
    private String skillId;

    /**
     * selectRate is the rate already chosen; rows compare against it, through their binding, to
     * show the current selection.
     */
    public static SkillPriceSettingDialogFragment newInstance(String skillId, float selectRate) {

        Bundle args = new Bundle();
        args.putString("id", skillId);
        args.putFloat("select_rate", selectRate);
        SkillPriceSettingDialogFragment fragment = new SkillPriceSettingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = SystemUtil.dip2px(getActivity(), 500f);
        getDialog().getWindow().setLayout(dm.widthPixels, height);
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = height;
        mWindow.setAttributes(wlp);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_skill_price_setting;
    }

    @Override
    protected void initData() {
        skillId = getArguments().getString("id");
        selectRate = getArguments().getFloat("select_rate");
        binding = (DialogSkillPriceSettingBinding) mBinding;
    }

    @Override
    protected void initView() {
        // The request is started before the adapter is created; onSuccess writes to
        // skillPriceSettingAdapter, so the response must not be delivered before the next line has
        // run.
        getSkillPriceSetting();
        skillPriceSettingAdapter = new SkillPriceSettingAdapter();
        binding.rvSkillPrice.setAdapter(skillPriceSettingAdapter);
        binding.rvSkillPrice.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onReloadData() {
        getSkillPriceSetting();
        super.onReloadData();
    }

    /**
     * Requests the tiers for skillId and shows the loading state until the observer sets the
     * success, empty or error state.
     */
    public void getSkillPriceSetting() {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("skill_id", skillId);
        mBaseLoadService.showCallback(LoadingCallback.class);
        GetSkillPriceSettingUseCase getSkillPriceSettingUseCase = new GetSkillPriceSettingUseCase();
        getSkillPriceSettingUseCase.execute(new BaseResponseObserver<SkillPriceDiscountBean>() {
            @Override
            public void onSuccess(SkillPriceDiscountBean data) {
                if (data != null) {
                    binding.tvSkillPriceLevel.setText(data.getNextLevel());
                    binding.tvSkillPriceNextLevel.setText(String.format("距升级还差: %s单", data.getUpGap()));
                    // The fraction of orders already completed towards the next level. For
                    // example, a total of 10 with a remaining gap of 3 gives (10 - 3) / 10 = 0.7,
                    // which becomes 70 on the progress bar. The float casts keep the fraction from
                    // being truncated to 0.
                    float progress = ((float) (data.getUpTotalNum() - data.getUpGap()) / (float) data.getUpTotalNum());
                    int pr = (int) (progress*100);
                    binding.pbSkillPriceProgress.setProgress(pr);
                    List<SkillPriceDetailBean> skillPriceDiscountBeans = data.getTimes();
                    // items whose rate is 1 are moved towards the front
                    Collections.sort(skillPriceDiscountBeans, (o1, o2) -> {
                        // Only o1's rate is inspected and 0 is never returned, so the relative
                        // order of the non-1 items is whatever the sort happens to leave.
                        int result = -1;
                        if (o1.getRate() != 1) {
                            result = 1;
                        }
                        return result;
                    });
                    skillPriceSettingAdapter.setList(skillPriceDiscountBeans);
                    skillPriceSettingAdapter.setProductUnit(data.getProductUnit());
                    skillPriceSettingAdapter.setNextLevelPrice(data.getNextLevelPrice());
                    mBaseLoadService.showSuccess();
                } else {
                    mBaseLoadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(String networkCode, int code, String message) {
                // The server message is shown as a toast on top of the error state.
                mBaseLoadService.showCallback(ErrorCallback.class);
                showToast(message);
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);
    }


    /**
     * Renders each price tier. Its nextLevelPrice and productUnit come from the same response as
     * the list.
     */
    class SkillPriceSettingAdapter extends BaseListAdapter<SkillPriceDetailBean> {
        private String productUnit;
        private String nextLevelPrice;

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getNextLevelPrice() {
            return nextLevelPrice;
        }

        public void setNextLevelPrice(String nextLevelPrice) {
            this.nextLevelPrice = nextLevelPrice;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_skill_price_setting, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // This local binding is the row's item binding and hides the fragment's binding field
            // inside this method.
            ItemSkillPriceSettingBinding binding = (ItemSkillPriceSettingBinding) holder.binding;
            SkillPriceDetailBean skillPriceDetailBean = getItem(position);
            binding.setPriceBean(skillPriceDetailBean);
            // Every row gets the same shared selectRate, so changing it in one row's click handler
            // affects how later binds mark the selection.
            binding.setSelectRate(selectRate);
            binding.executePendingBindings();
            float rate = skillPriceDetailBean.getRate();
            // A rate below 1 is shown as a discount in tenths: 0.8 becomes "8.0折". A rate above 1
            // is shown as a multiplier: 1.5 becomes "1.5倍". A rate of exactly 1 hides that label
            // and shows the next-level price together with the tier's own price.
            if (rate < 1) {
                binding.tvSkillPriceDiscount.setVisibility(View.VISIBLE);
                binding.tvSkillPriceDiscount.setText(String.valueOf(rate * 10) + "折");
                binding.tvSkillPriceNextGrade.setVisibility(View.GONE);
            } else if (rate > 1) {
                binding.tvSkillPriceDiscount.setVisibility(View.VISIBLE);
                binding.tvSkillPriceDiscount.setText(String.valueOf(rate) + "倍");
                binding.tvSkillPriceNextGrade.setVisibility(View.GONE);
            } else if (rate == 1) {
                binding.tvSkillPriceDiscount.setVisibility(View.GONE);
                binding.tvSkillPriceNextGrade.setVisibility(View.VISIBLE);
                binding.tvSkillPriceNextGrade.setText("下一级" + nextLevelPrice + "/单");
                binding.tvSkillPriceDetail.setText(skillPriceDetailBean.getPrice());
            }
            // A positive gap means the tier is still locked. The row is recoloured, its check box
            // is hidden, and it says how many more orders are needed.
            int gap = skillPriceDetailBean.getGap();
            if (gap > 0) {
                binding.tvSkillPriceDetail.setTextColor(ContextCompat.getColor(SkillPriceSettingDialogFragment.this.getContext(), R.color.color_2a8));
                binding.cbSkillPriceSel.setVisibility(View.GONE);
                binding.tvSkillPriceDiscount.setVisibility(View.VISIBLE);
                binding.tvSkillPriceAvailable.setText("还差" + skillPriceDetailBean.getGap() + "单可用");
            }
            binding.getRoot().setOnClickListener(view -> {
                // Only rows with a gap of exactly 0 react to taps. The listener must already be
                // set, since it is called without a null check before the sheet is dismissed.
                if (gap == 0) {
                    selectRate = skillPriceDetailBean.getRate();
                    binding.setSelectRate(selectRate);
                    binding.executePendingBindings();
                    onSkillPriceRateListener.onSkillPriceSelect(selectRate, skillPriceDetailBean.getPrice());
                    dismiss();
                }
            });
        }
    }
}
