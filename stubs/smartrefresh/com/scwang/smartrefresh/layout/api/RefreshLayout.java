package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout: the refresh/load-more container as its
 * listeners are handed it (SmartRefreshLayout implements it). The app calls nothing through it,
 * only on SmartRefreshLayout itself.
 */
public interface RefreshLayout {
}
