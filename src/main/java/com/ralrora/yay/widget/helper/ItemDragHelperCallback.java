package com.ralrora.yay.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.ralrora.yay.adapter.ChannelAdapter;

/**
 * Drag-only touch callback of the channel grid. A drag starts only when the adapter asks the
 * ItemTouchHelper for it; an item moves only among items of its own view type, the adapter
 * decides whether a target may take it, and the dragged holder hears when the drag starts and
 * ends (OnDragVHListener).
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    private ChannelAdapter mChannelAdapter;

    public void setChannelAdapter(ChannelAdapter channelAdapter) {
        this.mChannelAdapter = channelAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (mChannelAdapter == null || source.getItemViewType() != target.getItemViewType()
                || !mChannelAdapter.isMovable(target.getAdapterPosition())) {
            return false;
        }
        mChannelAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
