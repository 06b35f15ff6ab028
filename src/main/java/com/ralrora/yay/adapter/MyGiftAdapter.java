/*
 * Shows a ranked list of gifts, with each row's data filled through the binding. The first three
 * positions show a medal image and hide the rank number, and later positions show their 1-based
 * rank as text.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.MyGiftBean;
import com.ralrora.yay.databinding.ItemMyGiftBinding;

public class MyGiftAdapter extends BaseListAdapter<MyGiftBean> {

    private ItemMyGiftBinding binding;
    private BaseFragment baseFragment;

    public MyGiftAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        binding = (ItemMyGiftBinding) holder.binding;
        binding.setGift(getItem(position));
        // Ranking follows adapter position alone, so the list must arrive already in rank order.
        // Positions 0, 1 and 2 get the first, second and third icons. Every branch sets both
        // views' visibility because recycled rows keep their previous state.
        switch (position) {
            case 0:
                binding.ivMyGiftRank.setVisibility(View.GONE);
                binding.ivMyGiftTop.setVisibility(View.VISIBLE);
                binding.ivMyGiftTop.setImageResource(R.drawable.icon_gift_first);
                break;
            case 1:
                binding.ivMyGiftRank.setVisibility(View.GONE);
                binding.ivMyGiftTop.setVisibility(View.VISIBLE);
                binding.ivMyGiftTop.setImageResource(R.drawable.icon_gift_second);
                break;
            case 2:
                binding.ivMyGiftRank.setVisibility(View.GONE);
                binding.ivMyGiftTop.setVisibility(View.VISIBLE);
                binding.ivMyGiftTop.setImageResource(R.drawable.icon_gift_third);
                break;
            // Rank text is position + 1, so position 3 shows "4".
            default:
                binding.ivMyGiftRank.setVisibility(View.VISIBLE);
                binding.ivMyGiftTop.setVisibility(View.GONE);
                binding.ivMyGiftRank.setText(String.valueOf(position + 1));
                break;
        }
    }
}
