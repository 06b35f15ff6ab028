package com.ralrora.yay.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * An adapter of sections, each a header, its items and an optional footer, below an optional
 * adapter header. Positions given to the section methods are counted without the adapter header.
 *
 * @param <H>  the adapter header's holder
 * @param <SH> a section header's holder
 * @param <VH> an item's holder
 * @param <SF> a section footer's holder
 * @param <F>  a list footer's holder, for subclasses that add one after the sections
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, SH extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, SF extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_SECTION_HEADER = -2;
    protected static final int TYPE_SECTION_FOOTER = -3;
    protected static final int TYPE_ITEM = -4;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    public abstract boolean hasHeader();

    protected abstract H onCreateHeaderViewHolder(ViewGroup parent);

    protected abstract SH onCreateSectionHeaderViewHolder(ViewGroup parent);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent);

    protected abstract SF onCreateSectionFooterViewHolder(ViewGroup parent);

    protected abstract void onBindHeaderViewHolder(H holder);

    protected abstract void onBindSectionHeaderViewHolder(SH holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    protected abstract void onBindSectionFooterViewHolder(SF holder, int section);

    @Override
    public int getItemCount() {
        int count = hasHeader() ? 1 : 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += sectionSize(section);
        }
        return count;
    }

    public boolean isSectionHeaderPosition(int position) {
        int[] place = locate(position);
        return place != null && place[1] == -1;
    }

    public boolean isSectionFooterPosition(int position) {
        int[] place = locate(position);
        return place != null && place[1] == getItemCountForSection(place[0]);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader()) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            position--;
        }
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        }
        return isSectionFooterPosition(position) ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent);
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent);
            default:
                return onCreateItemViewHolder(parent);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (hasHeader()) {
            if (position == 0) {
                onBindHeaderViewHolder((H) holder);
                return;
            }
            position--;
        }
        int[] place = locate(position);
        if (place[1] == -1) {
            onBindSectionHeaderViewHolder((SH) holder, place[0]);
        } else if (place[1] == getItemCountForSection(place[0])) {
            onBindSectionFooterViewHolder((SF) holder, place[0]);
        } else {
            onBindItemViewHolder((VH) holder, place[0], place[1]);
        }
    }

    private int sectionSize(int section) {
        return 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
    }

    /**
     * The section of a position without the adapter header, and its place there: -1 for the
     * section header, the item count for the footer; null past the last section.
     */
    private int[] locate(int position) {
        for (int section = 0; section < getSectionCount(); section++) {
            int size = sectionSize(section);
            if (position < size) {
                return new int[]{section, position - 1};
            }
            position -= size;
        }
        return null;
    }
}
