/*
 * Shows a person's received gifts as a list of items, each bound to a gift bean and showing its
 * count as a text badge. Tapping the gift image or anywhere on the item opens the full
 * received-gift screen for the owner given to setOwnerId. Navigation goes through the parent of
 * the fragment passed to the constructor. The adapter therefore works only inside a child fragment
 * whose parent is a BaseFragment.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PersonMainGiftBean;
import com.ralrora.yay.databinding.ItemPersonMainGiftBinding;
import com.ralrora.yay.ui.mainpage.fragment.OwnerReceiveGiftFragment;

public class PersonMainGiftAdapter extends BaseListAdapter<PersonMainGiftBean> {

    private BaseFragment baseFragment;
    /**
     * Empty or null until setOwnerId is called, and while it stays that way taps do nothing.
     */
    private String ownerId;

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public PersonMainGiftAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(
                getLayoutInflater(parent), R.layout.item_person_main_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PersonMainGiftBean item = getItem(position);
        if (item != null) {
            ItemPersonMainGiftBinding binding = (ItemPersonMainGiftBinding) holder.binding;
            // The count becomes the badge text, so a count of 12 shows "12".
            binding.layoutPersonMainGift.showTextBadge(String.valueOf(item.getNum()));
            binding.setGift(item);
            // The image and the root both get the same action, so a tap on either opens the
            // received-gift screen.
            binding.ivPersonMainGift.setOnClickListener((v -> {
                GoAllReceiveGift();
            }));
            binding.getRoot().setOnClickListener(v -> {
                GoAllReceiveGift();
            });
        }
    }

    /**
     * Returns without navigating when ownerId is empty or null, or when there is no parent
     * fragment. The parent is cast to BaseFragment, so any other kind of parent fails here.
     */
    private void GoAllReceiveGift() {
        if (!TextUtils.isEmpty(ownerId)) {
            Fragment fragment = baseFragment.getParentFragment();
            if (null != fragment) {
                ((BaseFragment) fragment).start(OwnerReceiveGiftFragment.newInstance(ownerId));
            }
        }
    }
}
