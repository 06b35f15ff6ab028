/*
 * Shows each NavigateTagBean as a checkable tag and keeps the user's picks in selectHobby. That
 * list outlives rebinding, so a recycled row gets its checked state back from it.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.databinding.ItemChooseInterestBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseInterestAdapter extends BaseListAdapter<NavigateTagBean> {
  /**
   * Holds picks in tap order, and contains and remove match entries by NavigateTagBean equality.
   */
  private List<NavigateTagBean> selectHobby = new ArrayList<>();

  /**
   * Returns the live list rather than a copy, so callers see every later tap.
   */
  public List<NavigateTagBean> getSelectHobby() {
    return selectHobby;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_choose_interest, parent, false));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    ItemChooseInterestBinding binding = (ItemChooseInterestBinding) holder.binding;
    binding.tvInterestTag.setText(getItem(position).getName());
    // Restores the checked state from the selection, because recycled views keep whatever state
    // they had before.
    binding.tvInterestTag.setChecked(selectHobby.contains(getItem(position)));
    binding.tvInterestTag.setOnClickListener(view -> {
      CheckBox checkBox = (CheckBox) view;
      NavigateTagBean navigateTagBean = getItem(position);
      boolean checked = checkBox.isChecked();
      // The CheckBox has already toggled when onClick runs. So a checked box means the tag was
      // just picked and is added, and an unchecked box means it is removed.
      if (checked) {
        selectHobby.add(navigateTagBean);
      }else {
        selectHobby.remove(navigateTagBean);
      }
    });
  }
}
