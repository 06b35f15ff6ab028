/*
 * Binds MyFocusFansBean entries into follow and fan rows. It sets a gender icon and background
 * from sex and an online label from status. Tapping the avatar or the row opens PersonMainActivity
 * for that user's id.
 */
package com.ralrora.yay.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.MyFocusFansBean;
import com.ralrora.yay.databinding.ItemFocusFansBinding;
import com.ralrora.yay.ui.mainpage.activity.PersonMainActivity;

public class FocusFansAdapter extends BaseListAdapter<MyFocusFansBean> {
  private BaseFragment baseFragment;

  public FocusFansAdapter(BaseFragment baseFragment) {
    this.baseFragment = baseFragment;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(
        DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_focus_fans, parent,
            false));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    ItemFocusFansBinding fansBinding = (ItemFocusFansBinding) holder.binding;
    MyFocusFansBean item = getItem(position);
    fansBinding.setFocus(item);
    fansBinding.executePendingBindings();
    // Sex 0 uses the male icon and background, and 1 uses the female ones. Any other value leaves
    // the view's existing drawable and background.
    int sex = item.getSex();
    if (sex == 0) {
      Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
      // size first. Without this, the icon would have empty bounds.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      fansBinding.tvFocusFansAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
      fansBinding.tvFocusFansAgeSex.setCompoundDrawables(drawable, null, null, null);
    } else if (sex == 1) {
      Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      fansBinding.tvFocusFansAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
      fansBinding.tvFocusFansAgeSex.setCompoundDrawables(drawable, null, null, null);
    }
    int status = item.getStatus();
    // Status 0 shows one fixed label, and any other value shows the other.
    fansBinding.tvFocusFansTime.setText(status == 0 ? "离线" : "在线");

    // The avatar gets its own listener with the same target as the row, so taps on it open the
    // same page.
    fansBinding.ivFocusFansAvatar.setOnClickListener(v -> goPersonMainPage(item.get_id()));
    fansBinding.getRoot().setOnClickListener(v -> goPersonMainPage(item.get_id()));
  }

  /**
   * Opens PersonMainActivity with the user id under the key "id", started from the host fragment.
   */
  private void goPersonMainPage(String ownerId) {
    Intent intent = new Intent(baseFragment.getContext(), PersonMainActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("id", ownerId);
    intent.putExtras(bundle);
    baseFragment.startActivity(intent);
  }
}
