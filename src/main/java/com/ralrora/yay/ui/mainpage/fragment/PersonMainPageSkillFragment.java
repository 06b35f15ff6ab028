/*
 * Shows one server's skills in a vertical list and opens a skill's detail screen when a row or its
 * cover is tapped. initData reads the server id from the "id" argument that newInstance stores,
 * and it also builds the adapter. onLazyInitView and onReloadData both call getUserMainSkillInfo.
 * That method drives the load-state views, fills the adapter when the result has entries, and
 * broadcasts the response's monopoly list in a PersonMainPackagesEvent. The last fetched list is
 * kept in a field so other code can read it through the getter.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.PersonMainSkillInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentPersonMainPageSkillBinding;
import com.ralrora.yay.databinding.ItemPersonMainPageSkillBinding;
import com.ralrora.yay.event.PersonMainPackagesEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetPersonSkillListUseCase;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonMainPageSkillFragment extends BaseFragment {
    private PersonMainPageSkillAdapter personMainPageSkillAdapter;
    private FragmentPersonMainPageSkillBinding binding;
    private String serverId;
    /**
     * Holds the common list from the latest successful response. It is null until the first
     * non-null response arrives, and errors leave it unchanged.
     */
    private List<NormalOrderDetailBasicInfoBean> orderDetailBasicInfoBeanList;

    /**
     * The id is stored under "id", the key initData reads back. A null or empty id makes
     * getUserMainSkillInfo send nothing.
     */
    public static PersonMainPageSkillFragment newInstance(String serverId) {
        Bundle args = new Bundle();
        args.putString("id", serverId);
        PersonMainPageSkillFragment fragment = new PersonMainPageSkillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_person_main_page_skill;
    }

    @Override
    protected void initData() {
        serverId = getArguments().getString("id");
        binding = (FragmentPersonMainPageSkillBinding) mBinding;
        personMainPageSkillAdapter = new PersonMainPageSkillAdapter();
    }

    @Override
    protected void initViews() {
        binding.rvPersonMainSkill.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPersonMainSkill.setAdapter(personMainPageSkillAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The first request is issued from the lazy-init callback, not from initViews.
        getUserMainSkillInfo();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();

        // Reloading repeats the same request with the same server id.
        getUserMainSkillInfo();
    }

    /**
     * Returns null before the first non-null response, and may return an empty list after a
     * response with no entries.
     */
    public List<NormalOrderDetailBasicInfoBean> getOrderDetailBasicInfoBeanList() {
        return orderDetailBasicInfoBeanList;
    }

    public void getUserMainSkillInfo() {
        // Without a server id no request is sent and the load-state view is left as it was.
        if (!TextUtils.isEmpty(serverId)) {
            GetRequestParams getRequestParams = new GetRequestParams();
            getRequestParams.put("server_id", serverId);

            // Loading is shown before the call, and every branch below replaces it with success,
            // empty or error.
            mBaseLoadService.showCallback(LoadingCallback.class);

            GetPersonSkillListUseCase getPersonSkillListUseCase = new GetPersonSkillListUseCase();
            getPersonSkillListUseCase.execute(new BaseResponseObserver<PersonMainSkillInfoBean>() {
                @Override
                public void onSuccess(PersonMainSkillInfoBean value) {
                    // A null body goes straight to showSuccess and leaves the adapter's previous
                    // rows in place.
                    if (value != null) {
                        orderDetailBasicInfoBeanList = value.getCommon();
                        if (!CollectionsUtil.isEmpty(orderDetailBasicInfoBeanList)) {
                            personMainPageSkillAdapter.setList(orderDetailBasicInfoBeanList);

                            PersonMainPackagesEvent personMainPackagesEvent = new PersonMainPackagesEvent();
                            personMainPackagesEvent.setMonopoly(value.getMonopoly());
                            // Subscribers get the monopoly list only when common entries exist;
                            // the empty branch posts no event.
                            EventBus.getDefault().post(personMainPackagesEvent);
                        } else {
                            mBaseLoadService.showCallback(EmptyCallback.class);
                            // Returning here keeps the showSuccess below from covering the empty
                            // view.
                            return;
                        }
                    }
                    mBaseLoadService.showSuccess();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    // On failure an event with an empty monopoly list is still posted, so
                    // subscribers always receive a value after a request.
                    PersonMainPackagesEvent personMainPackagesEvent = new PersonMainPackagesEvent();
                    personMainPackagesEvent.setMonopoly(new ArrayList<>());
                    EventBus.getDefault().post(personMainPackagesEvent);

                    mBaseLoadService.showCallback(ErrorCallback.class);
                    showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, getRequestParams);
        }
    }

    public class PersonMainPageSkillAdapter extends BaseListAdapter<NormalOrderDetailBasicInfoBean> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the item layout through data binding, and the holder keeps the binding for
            // onBindViewHolder to cast back.
            ItemPersonMainPageSkillBinding binding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_person_main_page_skill, parent, false);
            return new BaseViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ItemPersonMainPageSkillBinding binding = (ItemPersonMainPageSkillBinding) holder.binding;

            NormalOrderDetailBasicInfoBean skillBean = getItem(position);
            // executePendingBindings applies the bound bean's layout expressions now, before the
            // manual setText calls below run.
            binding.setSkillBean(skillBean);
            binding.executePendingBindings();

            //接单次数
            binding.tvPersonMainSkillOrderCount.setText(MessageFormat.format("接单: {0}次", skillBean.getServeNum()));

            //是否显示约满免一
            if (skillBean.getFeeBasalNum() != 0) {
                // Text is written only for a non-zero base count; for example, 3 gives "约3免1".
                // With 0 the view is left untouched.
                binding.tvPersonMainSkillFreeType.setText(MessageFormat.format("约{0}免1", skillBean.getFeeBasalNum()));
            }

            //显示价格
            if (skillBean.getIsShowOriPrice() == 0) { //不显示原价
                // When the flag is 0 no struck-out original price is shown, and the price text
                // carries the unit, formed by joining the price and the unit.
                binding.tvPersonMainSkillPriceBefore.setVisibility(View.GONE);
                binding.tvPersonMainSkillPrice.setText(MessageFormat.format("{0}{1}", skillBean.getPrice(), skillBean.getUnit()));
            } else {
                binding.tvPersonMainSkillPriceBefore.setVisibility(View.VISIBLE);
                // setFlags replaces the whole paint flag set with strike-through plus anti-alias,
                // which draws a line through the original price.
                binding.tvPersonMainSkillPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                binding.tvPersonMainSkillPriceBefore.setText(MessageFormat.format("{0}{1}", skillBean.getOriginalPrice(), skillBean.getUnit()));
                // In this branch the current price is shown without the unit, which only the
                // original price carries.
                binding.tvPersonMainSkillPrice.setText(skillBean.getPrice());
            }

            //显示标签
            List<String> tags = skillBean.getTags();
            if (!CollectionsUtil.isEmpty(tags)) {
                // Joins tags with single spaces and drops null entries, so ["A", null, "B"]
                // becomes "A B". An empty tag list leaves the view's text as it was.
                String tagStr = Joiner.on(" ").skipNulls().join(tags);
                binding.tvPersonMainSkillTags.setText(tagStr);
            }

            // The whole row and the cover image each open the skill detail, passing the skill id
            // under "textkey".
            binding.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("textkey", skillBean.get_id());
                readyGo(NormalSkillDetailActivity.class, bundle);
            });

            binding.ivPersonMainSkillCover.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("textkey", skillBean.get_id());
                readyGo(NormalSkillDetailActivity.class, bundle);
            });
        }
    }
}
