package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout: the refresh/load-more container as its
 * listeners see it (SmartRefreshLayout implements it).
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    /** Starts a refresh from code, as if the user had pulled: the refresh listener is called. */
    void autoRefresh();

    void finishRefresh();

    /** Ends the refresh; the pulled content settles back after delayed ms. */
    void finishRefresh(int delayed);

    void finishLoadmore();

    void finishLoadmore(int delayed);

    /** Ends the load-more; success (whether it loaded) only changed a footer this stand-in does not draw. */
    void finishLoadmore(boolean success);

    void setEnableRefresh(boolean enable);

    void setEnableLoadmore(boolean enable);

    /** With finished true, there is no more to load: pulling up asks for nothing. */
    void setLoadmoreFinished(boolean finished);

    /** The distance in dp a pull up must reach to load more. */
    void setFooterHeight(float heightDp);
}
