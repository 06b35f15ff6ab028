/*
 * Shows a user's profile extras inside a parent fragment: hobbies, signature and received gifts.
 * The user bean must be handed over through bindData before onLazyInitView runs. That callback
 * fills hobbies and signature, passes the user id to the gift adapter and requests the received
 * gifts. A LoadService registered on the content layout shows loading after the enter animation,
 * and the gift request switches it to success or error. Tapping the gift area asks the parent
 * fragment to open the full received-gift page.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.base.library.divider.RVItemDecoration;
import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.google.common.base.Joiner;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.PersonMainGiftAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.PersonMainGiftResult;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentPersonMainInfoBinding;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetRecGiftUseCase;

import java.util.List;

public class PersonMainPageUserFragment extends BaseFragment {

    private FragmentPersonMainInfoBinding binding;
    private PersonMainGiftAdapter personMainGiftAdapter;
    private UserMainPageBean userInfoBean;
    /**
     * Registered on layoutPersonMainUserContent in initData with an empty reload listener, so
     * tapping its error view triggers no retry.
     */
    private LoadService contentLoadService;

    /**
     * Takes no arguments, because the user data arrives later through bindData.
     */
    public static PersonMainPageUserFragment newInstance() {
        Bundle args = new Bundle();
        PersonMainPageUserFragment fragment = new PersonMainPageUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_person_main_info;
    }

    @Override
    protected void initData() {
        binding = (FragmentPersonMainInfoBinding) mBinding;
        contentLoadService = LoadSir.getDefault().register(binding.layoutPersonMainUserContent, v -> {

        });
        personMainGiftAdapter = new PersonMainGiftAdapter(this);
    }

    @Override
    protected void initViews() {
        binding.rvPersonMainGift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        int color = ContextCompat.getColor(getContext(), R.color.white);
        // Converts 10dp to pixels for the screen's density. It is passed to RVItemDecoration
        // together with white for the horizontal gift list.
        int spacing = SystemUtil.dip2px(getActivity(), 10f);
        binding.rvPersonMainGift.addItemDecoration(new RVItemDecoration(0, spacing, color, 0));
        binding.rvPersonMainGift.setAdapter(personMainGiftAdapter);

        // A tap on the list itself and a tap on the gift block both lead to the same full gift
        // page.
        binding.rvPersonMainGift.setOnClickListener(v -> {
            GoAllReceiveGift();
        });

        binding.layoutPersonMainInfoRedPacket.setOnClickListener(v ->
                GoAllReceiveGift());
    }

    private void GoAllReceiveGift() {
        // Does nothing until bindData has supplied a user, or when there is no parent fragment.
        // The parent must be a BaseFragment for the cast to succeed.
        if (userInfoBean != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                ((BaseFragment) parentFragment).start(OwnerReceiveGiftFragment.newInstance(userInfoBean.getUserId()));
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // If bindData was not called before this callback, no field is filled and no gift request
        // is sent.
        if (userInfoBean != null) {
            List<String> hobby = userInfoBean.getHobby();
            if (!CollectionsUtil.isEmpty(hobby)) {
                // Hobbies are joined by spaces with nulls skipped. An empty list leaves the view's
                // existing text.
                String hobbyStr = Joiner.on(" ").skipNulls().join(hobby);
                binding.tvPersonMainInfoInterest.setText(hobbyStr);
            }

            //获取收到的礼物
            personMainGiftAdapter.setOwnerId(userInfoBean.getUserId());

            //获取用户签名
            binding.tvPersonMainInfoSignature.setText(TextUtils.isEmpty(userInfoBean.getSignature()) ? "" : userInfoBean.getSignature());

            // This request is what moves contentLoadService out of the loading state.
            getPersonRecGift(userInfoBean.getUserId());
        }
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading covers the content layout once the enter animation ends, until getPersonRecGift
        // reports success or error.
        contentLoadService.showCallback(LoadingCallback.class);
    }

    public void bindData(UserMainPageBean userInfoBean) {
        // Only stores the bean. The views read it in onLazyInitView, so this must be called before
        // that callback.
        this.userInfoBean = userInfoBean;
    }

    public void getPersonRecGift(String personId) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("object_id", personId);

        GetRecGiftUseCase getRecGiftUseCase = new GetRecGiftUseCase();
        getRecGiftUseCase.execute(new BaseResponseObserver<PersonMainGiftResult>() {


            @Override
            public void onSuccess(PersonMainGiftResult value) {
                // An empty gift list hides the whole gift block but still reports success below.
                if (CollectionsUtil.isEmpty(value.getGift())) {
                    binding.layoutPersonMainInfoRedPacket.setVisibility(View.GONE);
                } else {
                    binding.layoutPersonMainInfoRedPacket.setVisibility(View.VISIBLE);
                    personMainGiftAdapter.setList(value.getGift());

                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    String giftStr = "礼物";
                    stringBuilder.append(giftStr);
                    stringBuilder.append("\n");
                    SpannableString extendStr = new SpannableString(value.getTotalFee());
                    RelativeSizeSpan absoluteSizeSpan = new RelativeSizeSpan(1.3f);
                    // The title is the label, a line break, then the total fee. The 1.3x span
                    // covers only the label's characters (0 to its length), so the fee keeps its
                    // normal size. The exclusive end keeps the text appended later outside the
                    // span.
                    stringBuilder.setSpan(absoluteSizeSpan, 0, giftStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    stringBuilder.append(extendStr);
                    binding.tvPersonMainInfoRedPacketTitle.setText(stringBuilder);
                }
                contentLoadService.showSuccess();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // An error shows the message and the error view and leaves the gift block's
                // visibility unchanged.
                showToast(errorMsg);
                contentLoadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }
}
