package com.ralrora.yay.utils;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.base.library.utils.SystemUtil;

public class ViewUtils {

    /**
     * Narrows each tab (and so its indicator line) by leftDip and rightDip dp of margin, the tabs
     * sharing the width equally. Call it once the tabs are laid out.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        int left = SystemUtil.dip2px(tabs.getContext(), leftDip);
        int right = SystemUtil.dip2px(tabs.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
        }
    }

    /**
     * Stops any scroll and puts the row at position at the top of the list.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        recyclerView.stopScroll();
        manager.scrollToPositionWithOffset(position, 0);
    }
}
