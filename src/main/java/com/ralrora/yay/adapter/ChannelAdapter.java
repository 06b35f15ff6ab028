/*
 * Lays two lists out as one adapter. Position 0 is the shown header, and positions 1 to n are
 * mMyChannelItems at list index position − 1. Position n + 1 is the hidden header, and the rest
 * are mOtherChannelItems at index position − n − 2. Drags reorder the shown list through
 * onItemMove. Hide and show move a bean between the lists, converting between NavigateTagBean and
 * HideNavigateTagBean by id and name. isEditMode is read by every bind of a shown row and of the
 * shown header. The getters hand out the adapter's own lists, so anyone changing them must notify.
 */
package com.ralrora.yay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.widget.helper.OnDragVHListener;
import com.ralrora.yay.widget.helper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel grid: a header and the shown channels (the home tabs), then a header and the
 * hidden ones. The first FIXED_COUNT shown channels stay in place. A long press on another shown
 * channel turns on editing and starts its drag; while editing, a click hides a shown channel. A
 * click on a hidden channel shows it again at the end. Every drop, hide and show is reported to
 * the finish listener; a click on a shown channel outside editing reports its tab position.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * View types follow row order, and getItemViewType derives them from position alone.
     */
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * Shown channels at list indexes 0 and 1 (adapter positions 1 and 2) can never be dragged,
     * replaced or hidden.
     */
    private static final int FIXED_COUNT = 2;
    private static final String PAYLOAD_EDIT_MODE = "edit_mode";

    private final LayoutInflater mInflater;
    private final ItemTouchHelper mItemTouchHelper;
    /**
     * Shown channels in tab order; index i sits at adapter position i + 1.
     */
    private List<NavigateTagBean> mMyChannelItems = new ArrayList<>();
    /**
     * Hidden channels; index j sits at adapter position mMyChannelItems.size() + 2 + j.
     */
    private List<HideNavigateTagBean> mOtherChannelItems = new ArrayList<>();
    private boolean isEditMode;
    private YayListeners.OnMyChannelItemClickListener mChannelItemClickListener;
    private YayListeners.OnMyChannelItemFinishListener mChannelItemFinishListener;

    /**
     * startDrag is called on this helper with this adapter's own holders.
     */
    public ChannelAdapter(Context context, ItemTouchHelper helper, YayListeners.OnMyChannelItemFinishListener finishListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = helper;
        this.mChannelItemFinishListener = finishListener;
    }

    public void setMyChannelItems(List<NavigateTagBean> items) {
        // Copied so that the adapter's moves and removals leave the caller's list unchanged.
        mMyChannelItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOtherChannelItems(List<HideNavigateTagBean> items) {
        mOtherChannelItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * The live list, so it reflects every drag, hide and show made so far.
     */
    public List<NavigateTagBean> getmMyChannelItems() {
        return mMyChannelItems;
    }

    public List<HideNavigateTagBean> getmOtherChannelItems() {
        return mOtherChannelItems;
    }

    public void setOnMyChannelItemClickListener(YayListeners.OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public void setOnMyChannelItemFinishListener(YayListeners.OnMyChannelItemFinishListener listener) {
        this.mChannelItemFinishListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        }
        // Example with 3 shown and 2 hidden: 0 is the header, 1–3 shown, 4 the second header, 5–6
        // hidden.
        int otherHeader = mMyChannelItems.size() + 1;
        if (position < otherHeader) {
            return TYPE_MY;
        }
        return position == otherHeader ? TYPE_OTHER_CHANNEL_HEADER : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The + 2 counts the two headers, which stay even when both lists are empty.
        return mMyChannelItems.size() + mOtherChannelItems.size() + 2;
    }

    /**
     * Whether a shown channel may leave, or be replaced at, the adapter position.
     */
    public boolean isMovable(int position) {
        // Example: position 3 is list index 2 ≥ 2, so it is movable. Positions 1 and 2 are not,
        // and headers and hidden rows never are.
        return getItemViewType(position) == TYPE_MY && position - 1 >= FIXED_COUNT;
    }

    @Override
    public void onItemMove(int startPos, int endPos) {
        // Positions minus one are list indexes. Example: a drag from 4 to 2 removes index 3 and
        // inserts it at index 1, shifting indexes 1–2 down by one.
        mMyChannelItems.add(endPos - 1, mMyChannelItems.remove(startPos - 1));
        // Notified as a move rather than a data change, so the dragged holder stays attached
        // during the drag.
        notifyItemMoved(startPos, endPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_CHANNEL_HEADER || viewType == TYPE_OTHER_CHANNEL_HEADER) {
            return new HeaderViewHolder(mInflater.inflate(R.layout.item_channel_header, parent, false));
        }
        return new ChannelViewHolder(mInflater.inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_MY_CHANNEL_HEADER:
                HeaderViewHolder myHeader = (HeaderViewHolder) holder;
                myHeader.tvTitle.setText("我的频道");
                myHeader.tvEdit.setVisibility(View.VISIBLE);
                myHeader.tvEdit.setText(isEditMode ? "完成" : "编辑");
                // Only the mode flips here; the header's text changes when setEditMode rebinds it.
                myHeader.tvEdit.setOnClickListener(v -> setEditMode(!isEditMode));
                break;
            case TYPE_OTHER_CHANNEL_HEADER:
                HeaderViewHolder otherHeader = (HeaderViewHolder) holder;
                otherHeader.tvTitle.setText("频道推荐");
                otherHeader.tvEdit.setVisibility(View.GONE);
                break;
            case TYPE_MY:
                bindMyChannel((ChannelViewHolder) holder, position);
                break;
            default:
                ChannelViewHolder other = (ChannelViewHolder) holder;
                // Example with 3 shown: position 5 reads hidden index 5 − 3 − 2 = 0.
                other.tvName.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - 2).getName());
                other.tvMark.setText("+");
                other.tvMark.setVisibility(View.VISIBLE);
                // Hidden rows cannot be dragged, so a long press on them does nothing.
                other.itemView.setOnLongClickListener(null);
                // The position is read at click time, because hides, shows and drags shift rows
                // after binding.
                other.itemView.setOnClickListener(v -> showChannel(other.getAdapterPosition()));
                break;
        }
    }

    private void bindMyChannel(ChannelViewHolder holder, int position) {
        holder.tvName.setText(mMyChannelItems.get(position - 1).getName());
        holder.tvMark.setText("×");
        // The × shows only in edit mode and only on movable rows, so fixed channels never get one.
        holder.tvMark.setVisibility(isEditMode && isMovable(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (!isEditMode) {
                if (mChannelItemClickListener != null) {
                    // current − 1 is the list index, which is the tab position.
                    mChannelItemClickListener.onItemClick(v, current - 1);
                }
            } else if (isMovable(current)) {
                hideChannel(current);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false for fixed rows leaves the long press unconsumed, and no drag starts.
            if (!isMovable(holder.getAdapterPosition())) {
                return false;
            }
            if (!isEditMode) {
                // Edit mode is turned on before startDrag, so the × marks appear while this row is
                // picked up.
                setEditMode(true);
            }
            mItemTouchHelper.startDrag(holder);
            return true;
        });
    }

    /**
     * Rebinds every row in its own holder (a payload keeps the holders), so a drag that starts
     * editing keeps its row.
     */
    private void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_EDIT_MODE);
    }

    private void hideChannel(int position) {
        // The removed bean keeps only its id and name and becomes the first hidden channel.
        NavigateTagBean tag = mMyChannelItems.remove(position - 1);
        mOtherChannelItems.add(0, new HideNavigateTagBean(tag.getNavigateId(), tag.getName()));
        // A full refresh, since both lists change length and the second header moves.
        notifyDataSetChanged();
        finish();
    }

    private void showChannel(int position) {
        HideNavigateTagBean tag = mOtherChannelItems.remove(position - mMyChannelItems.size() - 2);
        // Appended with null as the third argument, so a re-shown channel becomes the last tab.
        mMyChannelItems.add(new NavigateTagBean(tag.getHideNavigateId(), tag.getName(), null));
        notifyDataSetChanged();
        finish();
    }

    private void finish() {
        if (mChannelItemFinishListener != null) {
            mChannelItemFinishListener.onChannelItemFinish();
        }
    }

    /**
     * Static because it touches no adapter state.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvEdit;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_channel_title);
            tvEdit = itemView.findViewById(R.id.tv_channel_edit);
        }
    }

    /**
     * Inner rather than static because onItemFinish calls the adapter's finish().
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        final TextView tvName;
        final TextView tvMark;

        ChannelViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_channel_name);
            tvMark = itemView.findViewById(R.id.tv_channel_mark);
        }

        @Override
        public void onItemSelected() {
            // The highlight marks the picked-up row until onItemFinish restores the normal
            // background.
            tvName.setBackgroundResource(R.drawable.bg_cb_skill_tags_checked);
        }

        @Override
        public void onItemFinish() {
            tvName.setBackgroundResource(R.drawable.bg_cb_skill_tags_normal);
            // Reported even when the row lands where it started, because nothing here compares
            // positions.
            finish();
        }
    }
}
