/*
 * Binds each ContendedImmortalBean to an item_choose_immortal_order row. Data binding fills the
 * bound fields first, then onBindViewHolder shows or hides the fee badge, video and audio icons,
 * tag line and share marker, and sets the order count, price and score texts. The share marker
 * comes from the one OrderDetailBean held for the whole list, so setOrderDetailBean must be called
 * before any row is bound. Tapping a row opens ImmortalOrderDialogFragment with that row's bean
 * and the order detail, shown through the host fragment's child fragment manager.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.ItemChooseImmortalOrderBinding;
import com.ralrora.yay.ui.dialogfragment.ImmortalOrderDialogFragment;

import java.util.List;

public class ChooseImmortalAdapter extends BaseListAdapter<ContendedImmortalBean> {

  /**
   * Host fragment whose child fragment manager shows the order dialog.
   */
  private BaseFragment baseFragment;
  private ItemChooseImmortalOrderBinding immortalOrderBinding;
  /**
   * Shared by every row: it is read on each bind for the share marker and passed into each dialog.
   */
  private OrderDetailBean orderDetailBean;

  public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
    this.orderDetailBean = orderDetailBean;
  }

  public ChooseImmortalAdapter(BaseFragment baseFragment) {
    this.baseFragment = baseFragment;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_choose_immortal_order, parent, false));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    immortalOrderBinding = (ItemChooseImmortalOrderBinding) holder.binding;
    ContendedImmortalBean contendedImmortalBean = getItem(position);
    immortalOrderBinding.setContentImmortal(contendedImmortalBean);
    // Applies the bound bean right away, before the manual view changes below, instead of waiting
    // for the next frame.
    immortalOrderBinding.executePendingBindings();

    int feeBasalNum = contendedImmortalBean.getFeeBasalNum();
    // A count of zero hides the badge. Any other count is shown with a fixed suffix, so 3 becomes
    // "3免1".
    if (feeBasalNum == 0) {
      immortalOrderBinding.tvImmortalFreeType.setVisibility(View.GONE);
    } else {
      immortalOrderBinding.tvImmortalFreeType.setVisibility(View.VISIBLE);
      immortalOrderBinding.tvImmortalFreeType.setText(feeBasalNum + "免1");
    }

    String video = contendedImmortalBean.getVideo();
    if (TextUtils.isEmpty(video)) {
      immortalOrderBinding.ivImmortalSkillPlayVideo.setVisibility(View.GONE);
    } else {
      immortalOrderBinding.ivImmortalSkillPlayVideo.setVisibility(View.VISIBLE);
    }
    String voice = contendedImmortalBean.getVoice();
    if (TextUtils.isEmpty(voice)) {
      immortalOrderBinding.ivImmortalSkillPlayAudio.setVisibility(View.GONE);
    } else {
      immortalOrderBinding.ivImmortalSkillPlayAudio.setVisibility(View.VISIBLE);
    }

    immortalOrderBinding.tvProvisionSkillOrderCount.setText("接单: " + contendedImmortalBean.getServeNum());
    // Price and unit are joined with no separator, so a price of 50 and a unit of "/h" show as
    // "50/h".
    immortalOrderBinding.tvProvisionSkillPrice.setText(contendedImmortalBean.getPrice() + contendedImmortalBean.getUnit());
    immortalOrderBinding.tvImmortalMark.setText("评分" + contendedImmortalBean.getScore());

    List<String> tags = contendedImmortalBean.getTags();
    if (CollectionsUtil.isEmpty(tags)) {
      immortalOrderBinding.layoutImmortalTags.setVisibility(View.GONE);
    }else {
      // skipNulls drops null tags, and the trimmed check hides lists whose tags are all blank. For
      // example, ["a", null, "b"] gives "a b", while ["", " "] joins to whitespace and is hidden.
      String tagStr = Joiner.on(" ").skipNulls().join(tags);
      if (TextUtils.isEmpty(tagStr.trim())){
        immortalOrderBinding.layoutImmortalTags.setVisibility(View.GONE);
      }else {
        immortalOrderBinding.layoutImmortalTags.setVisibility(View.VISIBLE);
        immortalOrderBinding.tvImmortalTags.setText(tagStr);
      }
    }
    // An isShare of 0 hides the marker. Any other value shows it, for every row alike.
    int isShare = orderDetailBean.getIsShare();
    if (isShare == 0) {
      immortalOrderBinding.tvImmortalIsShare.setVisibility(View.GONE);
    } else {
      immortalOrderBinding.tvImmortalIsShare.setVisibility(View.VISIBLE);
    }

    immortalOrderBinding.layoutImmortalOrder.setOnClickListener(view -> {
      // A new dialog is built on each tap from the bean captured at bind time.
      ImmortalOrderDialogFragment createImmortalOrderFragment = ImmortalOrderDialogFragment.newInstance(contendedImmortalBean, orderDetailBean);
      createImmortalOrderFragment.show(baseFragment.getChildFragmentManager(), "");
    });
  }
}
