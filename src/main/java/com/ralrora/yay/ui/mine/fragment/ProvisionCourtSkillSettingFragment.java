/*
 * Lets a coach change the settings of one court skill and send them to the server. The skill comes
 * in as a Parcelable argument; initData copies its receive-order flag and tags into fields, and
 * bindData fills the title and tag text. The inner presenter handles clicks and the results of the
 * tag and price dialogs, keeping the chosen tags in resultTags and the chosen rate in priceTime.
 * The toolbar's 完成 button builds the request from those fields, and a successful submit posts
 * ProvisionSkillUpdateEvent so listening screens can reload.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.FragmentProvisionCourtSkillSettingBinding;
import com.ralrora.yay.event.ProvisionSkillUpdateEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.SkillSettingUseCase;
import com.ralrora.yay.ui.dialogfragment.SkillPriceSettingDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillSettingTagDialogFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

/****
 *  教练技能设置
 */
public class ProvisionCourtSkillSettingFragment extends BaseFragment {

    /**
     * Starts from the court's own tags; onSkillTagSelected replaces them with a non-empty list.
     */
    private List<String> resultTags = new ArrayList<>();
    /**
     * Skill being edited, read from the "param_object" argument; tag dialogs remove duplicates
     * from its lists in place.
     */
    private ProvisioningSkillBean provisioningSkillBean;
    private FragmentProvisionCourtSkillSettingBinding binding;
    private boolean isReceiveOrder = false;
    /**
     * Rate from the price dialog; it stays 0 until onSkillPriceSelect sets it, so a commit made
     * without picking a grade sends 0.
     */
    private float priceTime;//技能等级
    /**
     * Created on first use and reused, so later openings keep the skill id and price times it was
     * first built with.
     */
    private SkillPriceSettingDialogFragment skillPriceSettingDialogFragment;

    /**
     * The bean goes in under "param_object", the same key initData reads it back from.
     */
    public static ProvisionCourtSkillSettingFragment newInstance(ProvisioningSkillBean provisioningSkillBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", provisioningSkillBean);
        ProvisionCourtSkillSettingFragment fragment = new ProvisionCourtSkillSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_provision_court_skill_setting;
    }

    @Override
    protected void initData() {
        provisioningSkillBean = getArguments().getParcelable("param_object");
        // Assigned before the null check so binding is set even when the screen pops at once.
        binding = (FragmentProvisionCourtSkillSettingBinding) mBinding;
        if (provisioningSkillBean == null) {
            pop();
            return;
        }
        // Only the value 1 counts as taking orders; any other value is off.
        isReceiveOrder = provisioningSkillBean.getReceiveOrder() == 1;
        if (!CollectionsUtil.isEmpty(provisioningSkillBean.getTags())) {
            resultTags.addAll(provisioningSkillBean.getTags());
        }
        binding.setProvisionBean(provisioningSkillBean);
        binding.setPresenter(new ProvisionCourtSettingPresenter());
    }

    @Override
    protected void initViews() {
        // Matches the early pop in initData: with no bean there is nothing to show.
        if (provisioningSkillBean == null) {
            return;
        }
        // Example: a product named "X" gives the title "X(4小时)".
        String title = provisioningSkillBean.getProductName() + "(4小时)";
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init(title, R.drawable.icon_left, view -> pop());
        mToolbarHelper.setRightText("完成", this::commitSettings);
        mToolbarHelper.setRightTextColor(R.color.color_101);
        bindData();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    private void bindData() {
        String receiveOrderType = provisioningSkillBean.getProductName() + "接单";
        String time = "(" + provisioningSkillBean.getRecStartTime() + "-" + provisioningSkillBean.getRecEndTime() + ")";
        // Joins the name and time range; "X" with 10:00 and 12:00 gives "X接单(10:00-12:00)".
        binding.tvProvisionCourtReceiveTitle.setText(MessageFormat.format("{0}{1}", receiveOrderType, time));
        List<String> dataTags = provisioningSkillBean.getTags();
        StringBuilder tagBuffer = new StringBuilder("");
        if (!CollectionsUtil.isEmpty(dataTags)) {
            // Every tag is followed by a space, so ["a","b"] shows as "a b " with a trailing
            // space, and no tags show as empty text.
            for (String dataTag : dataTags) {
                tagBuffer.append(dataTag);
                tagBuffer.append(" ");
            }
        }
        binding.tvCourtSkillSettingTags.setText(tagBuffer.toString());
    }

    private void commitSettings() {
        // The checkbox state at the moment of submit decides the request, not the value kept by
        // onClick.
        isReceiveOrder = binding.cbProvisionCourtReceiveOrder.isChecked();
        PostRequestParams postRequestParams = new PostRequestParams();
        if (isReceiveOrder) {
            postRequestParams.put("product_id", provisioningSkillBean.getProductId());
            postRequestParams.put("tags", resultTags);
            // Inside this branch isReceiveOrder is true, so receive_order is sent as 1.
            postRequestParams.put("receive_order", isReceiveOrder ? 1 : 0);
            postRequestParams.put("type", "set");
            postRequestParams.put("price_times", priceTime);
        } else {
            // Turning orders off sends only the flag, the type "receive_order" and the product id;
            // tags and rate are left out.
            postRequestParams.put("receive_order", isReceiveOrder ? 1 : 0);
            postRequestParams.put("type", "receive_order");
            postRequestParams.put("product_id", provisioningSkillBean.getProductId());
        }
        commitSkillSetting(postRequestParams);
    }


    public void commitSkillSetting(PostRequestParams postRequestParams) {
        SkillSettingUseCase skillSettingUseCase = new SkillSettingUseCase();
        showLoadingDialog();
        skillSettingUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                showToast("提交成功");
                // The screen is popped before the dialog closes and the event is posted, so the
                // reload happens on the screen underneath.
                popOut();
                closeLoadDialog();
                EventBus.getDefault().post(new ProvisionSkillUpdateEvent());
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On failure the screen stays open with its edits, and the server's message is
                // shown.
                closeLoadDialog();
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    /**
     * Bound to the layout as its presenter; as the listener of both dialogs it writes their
     * results back into the fragment's fields and views.
     */
    public class ProvisionCourtSettingPresenter implements View.OnClickListener, YayListeners.OnSkillTagSelectListener, YayListeners.OnSkillPriceRateListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Showing or hiding the settings group follows the checkbox, and only the visible
                // group's values matter when orders are on.
                case R.id.cb_provision_court_receive_order:
                    if (binding.cbProvisionCourtReceiveOrder.isChecked()) {
                        isReceiveOrder = true;
                        binding.layoutSettingValues.setVisibility(View.VISIBLE);
                    } else {
                        isReceiveOrder = false;
                        binding.layoutSettingValues.setVisibility(View.GONE);
                    }
                    break;
                case R.id.layout_court_setting_skill_grade:
                    if (skillPriceSettingDialogFragment == null) {
                        skillPriceSettingDialogFragment = SkillPriceSettingDialogFragment.newInstance(provisioningSkillBean.getProvisionSkillId(), provisioningSkillBean.getPriceTimes());
                    }
                    // The listener is set again on each show because the dialog instance is
                    // reused.
                    skillPriceSettingDialogFragment.setOnSkillPriceRateListener(this);
                    skillPriceSettingDialogFragment.show(getFragmentManager(), "");
                    break;
                case R.id.layout_court_skill_setting_tags:
                    skillTagsSetting();
                    break;
                case R.id.layout_re_verify:
                    break;
            }
        }

        @Override
        public void onSkillTagSelected(List<String> stringList) {
            String displayTags = "";
            // An empty or null selection leaves resultTags as it was but clears the shown text.
            // Null entries are skipped when joining, so ["a", null, "b"] shows as "a b".
            if (!CollectionsUtil.isEmpty(stringList)) {
                resultTags.clear();
                resultTags.addAll(stringList);
                displayTags = Joiner.on(" ").skipNulls().join(stringList);
            }
            binding.tvCourtSkillSettingTags.setText(displayTags);
        }


        private void skillTagsSetting() {
            SkillSettingTagDialogFragment skillSettingTagDialogFragment;
            List<String> currentTags = provisioningSkillBean.getTags();
            // With current tags, product tags and current tags are both deduplicated. With none,
            // only the empty list is touched and product tags go to the dialog as they are.
            if (currentTags.size() > 0) {
                removeDuplicate(provisioningSkillBean.getProductTags());
                removeDuplicate(currentTags);
                skillSettingTagDialogFragment = SkillSettingTagDialogFragment.newInstance(provisioningSkillBean.getProductTags(), currentTags);
            } else {
                removeDuplicate(currentTags);
                skillSettingTagDialogFragment = SkillSettingTagDialogFragment.newInstance(provisioningSkillBean.getProductTags(), provisioningSkillBean.getTags());
            }
            skillSettingTagDialogFragment.setOnSkillTagSelectListener(this);
            skillSettingTagDialogFragment.show(getFragmentManager(), "");
        }

        /**
         * Copying through an insertion-ordered set keeps the first occurrence of each item in
         * order; ["a","b","a"] becomes ["a","b"]. It changes the caller's list.
         */
        private void removeDuplicate(List<String> list) {
            Set set = new LinkedHashSet<>();
            set.addAll(list);
            list.clear();
            list.addAll(set);
        }

        @Override
        public void onSkillPriceSelect(float rate, String price) {
            priceTime = rate;
            // Shows the skill level followed by the price text the dialog returned.
            binding.tvCourtSettingSkillGrade.setText(MessageFormat.format("{0} {1}", provisioningSkillBean.getLevel(), price));
        }
    }
}
