/*
 * Gives the abstract RecyclerView.ViewHolder a concrete class that holds the row view and nothing
 * more.
 */
package com.base.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseRecyclerViewAdapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
