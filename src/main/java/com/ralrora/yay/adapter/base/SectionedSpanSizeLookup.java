package com.ralrora.yay.adapter.base;

import android.support.v7.widget.GridLayoutManager;

/**
 * A class used for managing number of spans each element takes. Takes care of header, footer and sectioned adapters.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter <?, ?, ?, ?, ?> adapter = null;
    protected GridLayoutManager layoutManager = null;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter <?, ?, ?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    /**
     * Returns the full span count for the adapter header, section headers, section footers and the
     * last position; every other item takes one span.
     */
    @Override
    public int getSpanSize(int position) {
        boolean hasHeader = adapter.hasHeader();
        if(hasHeader) {
            if (position == 0) {
                return layoutManager.getSpanCount();
            }
        }

        if(position + 1 < adapter.getItemCount()) {
            // with an adapter header, section positions are shifted by one
            int sectionPosition = hasHeader ? position - 1 : position;
            if(adapter.isSectionHeaderPosition(sectionPosition) || adapter.isSectionFooterPosition(sectionPosition)) {
                return layoutManager.getSpanCount();
            }
        }
        else {
            // The last position is always full width, even when it is not a section footer.
            return layoutManager.getSpanCount();
        }

        return 1;
    }
}
