/*
 * Wraps a given view as a RecyclerView holder with no binding or behavior.
 */
package com.ralrora.yay.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
