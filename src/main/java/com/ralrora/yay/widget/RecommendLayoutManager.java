package com.ralrora.yay.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Layout manager of the horizontal strips inside the recommend page's sections. The strip sits in
 * a vertically scrolling list, so it never takes vertical scrolls for itself.
 */
public class RecommendLayoutManager extends LinearLayoutManager {

    public RecommendLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
