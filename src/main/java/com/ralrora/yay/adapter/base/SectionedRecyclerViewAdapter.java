package com.ralrora.yay.adapter.base;

import android.support.v7.widget.RecyclerView;

/**
 * An adapter of sections, each a header, its items and an optional footer, below an optional
 * adapter header. Positions given to the section methods are counted without the adapter header.
 *
 * @param <H>  the adapter header's holder
 * @param <SH> a section header's holder
 * @param <VH> an item's holder
 * @param <SF> a section footer's holder
 * @param <F>  a list footer's holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, SH extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, SF extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    public abstract boolean hasHeader();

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
