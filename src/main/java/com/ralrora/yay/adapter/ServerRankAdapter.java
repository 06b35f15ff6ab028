/*
 * Shows a ranking as one top row followed by ranked content rows. getHeaderCount reports one
 * header. Position 0 gets the item_top type and a ServerRankTopViewHolder bound to the whole top
 * list. Every other position gets a ServerRankViewHolder bound to getItem(position).
 * setTopServerRankList should run before row 0 is bound, or the top holder receives null.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.ServerRankBean;
import com.ralrora.yay.holder.ServerRankTopViewHolder;
import com.ralrora.yay.holder.ServerRankViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServerRankAdapter extends BaseListAdapter<ServerRankBean> {

    /**
     * View type codes used to pick both the layout and the holder class.
     */
    public static final int item_top = 1000;
    public static final int item_content = 1001;

    @Override
    public int getHeaderCount() {
        return 1;
    }

    private BaseFragment baseFragment;

    /**
     * The list is copied, so later changes to the caller's list do not reach the top row; a null
     * argument throws. Nothing is refreshed here, so a new list shows on the next bind of row 0.
     */
    public void setTopServerRankList(List<ServerRankBean> topServerRankList) {
        this.topServerRankList = new ArrayList<>(topServerRankList);
    }

    private List<ServerRankBean> topServerRankList;

    public ServerRankAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }


    @Override
    public int getItemViewType(int position) {
        // There is no footer; only position 0 is the top row.
        if (position == 0) {
            return item_top;
        } else {
            return item_content;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case item_top:
                baseViewHolder = new ServerRankTopViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_server_rank_top, parent, false));
                break;
            case item_content:
                baseViewHolder = new ServerRankViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_server_rank, parent, false));
                break;
            default:
                baseViewHolder = new ServerRankViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_server_rank, parent, false));
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The casts hold because onCreateViewHolder creates the matching holder class for each
        // type.
        if (baseViewHolder.getItemViewType() == item_top) {
            ServerRankTopViewHolder serverRankTopViewHolder = (ServerRankTopViewHolder) baseViewHolder;
            serverRankTopViewHolder.bindData(baseFragment, topServerRankList);
        } else {
            ServerRankViewHolder serverRankViewHolder = (ServerRankViewHolder) baseViewHolder;
            serverRankViewHolder.bindData(baseFragment, getItem(position));
        }

    }
}
