package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's OnItemClickListener: told the position of a clicked page.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
