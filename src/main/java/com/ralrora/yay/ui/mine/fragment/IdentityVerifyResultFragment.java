/*
 * Shows the outcome of a past identity verification from an IdentityVerifyResultBean passed as a
 * Parcelable argument. initData reads the bean and binds it to the layout. initViews then sets the
 * withdrawal icon and, for status 1, fills in the identity details. A re-verify button replaces
 * this screen with a fresh IdentityVerifyFragment.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;

import com.base.library.utils.StringUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.IdentityVerifyResultBean;
import com.ralrora.yay.databinding.FragmentIdentityVerifyResultBinding;

public class IdentityVerifyResultFragment extends BaseFragment {

    private FragmentIdentityVerifyResultBinding binding;
    private IdentityVerifyResultBean identityVerifyResultBean;

    public static IdentityVerifyResultFragment newInstance(IdentityVerifyResultBean identityVerifyResultBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", identityVerifyResultBean);
        IdentityVerifyResultFragment fragment = new IdentityVerifyResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_identity_verify_result;
    }

    @Override
    protected void initData() {

        binding = (FragmentIdentityVerifyResultBinding) mBinding;
        // The arguments Bundle exists whenever the fragment comes from newInstance. A null bean
        // pops the screen, and initViews returns early in that case.
        identityVerifyResultBean = getArguments().getParcelable("param_object");
        if (identityVerifyResultBean == null) {
            popOut();
            return;
        }

        binding.setResult(identityVerifyResultBean);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("身份认证", R.drawable.icon_left, v -> popOut());
        // This listener is set before the null check, so it is wired even when the bean is
        // missing.
        binding.tvIdentityVerifyReverify.setOnClickListener(v -> startWithPop(IdentityVerifyFragment.newInstance()));
        if (identityVerifyResultBean == null) {
            return;
        }
        String withdrawWay = identityVerifyResultBean.getWithdrawWay();
        // Only "alipay" and "wechat" choose an icon; any other value, or null, leaves the layout's
        // default image. Calling equals on the literal keeps a null way from throwing.
        if("alipay".equals(withdrawWay)){
            binding.ivIdentityVerifyResultPayWay.setImageResource(R.drawable.icon_zhifubao_pay);
        }else if("wechat".equals(withdrawWay)){
            binding.ivIdentityVerifyResultPayWay.setImageResource(R.drawable.icon_weixin_pay);
        }
        // Only status 1 fills the text views. The name and ID number pass through
        // StringUtil.replaceName and replaceIdentityCard, while the account is shown as stored;
        // other statuses keep whatever the binding and layout already show.
        if(identityVerifyResultBean.getStatus() == 1){
            binding.tvIdentityVerifyName.setText(StringUtil.replaceName(identityVerifyResultBean.getName()));
            binding.tvIdentityVerifyUserName.setText(StringUtil.replaceName(identityVerifyResultBean.getName()));
            binding.tvIdentityVerifyCardNum.setText(StringUtil.replaceIdentityCard(identityVerifyResultBean.getIdNumber()));
            binding.tvIdentityVerifyAccount.setText(identityVerifyResultBean.getWithdrawAccount());
        }
    }
}
