/*
 * Shows received gifts in a list. Each row is inflated from the all-gift layout and bound to a
 * gift bean, and the gift's count is drawn as a text badge on the row's layout.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PersonMainGiftBean;
import com.ralrora.yay.databinding.ItemPersonMainAllGiftBinding;

public class OwnerReceiveAllGiftAdapter extends BaseListAdapter<PersonMainGiftBean> {

    private BaseFragment baseFragment;

    public OwnerReceiveAllGiftAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(
                getLayoutInflater(parent), R.layout.item_person_main_all_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PersonMainGiftBean item = getItem(position);
        // A null item leaves the row unbound.
        if (item != null) {
            ItemPersonMainAllGiftBinding binding = (ItemPersonMainAllGiftBinding) holder.binding;
            // The count becomes the badge text through String.valueOf, so a count of 3 shows "3".
            binding.layoutPersonMainAllGift.showTextBadge(String.valueOf(item.getNum()));
            binding.setGift(item);
        }
    }
}
