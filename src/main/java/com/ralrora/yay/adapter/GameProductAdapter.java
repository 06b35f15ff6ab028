/*
 * Shows a list of game products, each row loading the product image with Glide and showing its
 * name. Tapping a row opens the add-game-account screen for that product in the hosting fragment's
 * stack.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GameProductBean;
import com.ralrora.yay.databinding.ItemGameProductBinding;
import com.ralrora.yay.ui.mine.fragment.AddGameAccountFragment;

public class GameProductAdapter extends BaseListAdapter<GameProductBean> {

    public static final int item_top = 997;
    public static final int item_content = 998;
    private BaseFragment baseFragment;

    public GameProductAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_game_product, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemGameProductBinding binding = (ItemGameProductBinding) holder.binding;
        GameProductBean gameProductBean = getItem(position);
        // Passing the fragment to Glide.with ties the image load to that fragment's lifecycle, so
        // a pending load stops when the fragment is destroyed.
        Glide.with(baseFragment).load(gameProductBean.getProductImg()).into(binding.ivGameProductImg);
        binding.tvGameProductName.setText(gameProductBean.getProductName());
        // The listener calls getItem(position) again when clicked, using the position captured at
        // bind time, and opens AddGameAccountFragment with that product id and the
        // "add_game_account" tag.
        binding.getRoot().setOnClickListener(v -> baseFragment.start(AddGameAccountFragment.newInstance(getItem(position).getProductId(), "add_game_account")));
    }
}
