package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0: a container of one content view. Pulled down while the
 * content is at its top, it calls its OnRefreshListener; pulled up while the content can scroll no
 * further, it calls its OnLoadmoreListener. The content follows the finger and stays pulled out
 * until the refresh or load-more is finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int HEADER_HEIGHT_DP = 100;
    private static final int FOOTER_HEIGHT_DP = 60;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mDensity;
    private int mHeaderHeight;
    private int mFooterHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished;
    private boolean mRefreshing;
    private boolean mLoading;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private float mDownY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int mPull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (HEADER_HEIGHT_DP * mDensity);
        mFooterHeight = (int) (FOOTER_HEIGHT_DP * mDensity);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public ViewGroup getLayout() {
        return this;
    }

    /**
     * Starts a refresh from code, as if the user had pulled: the refresh listener is called. Runs
     * once the calls in progress are done, so a listener set right after it is the one told.
     */
    public void autoRefresh() {
        mMainHandler.post(this::startRefresh);
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** Ends the refresh; the pulled content settles back after delayed ms. */
    public void finishRefresh(int delayed) {
        mRefreshing = false;
        settle(0, delayed);
    }

    public void finishLoadmore() {
        finishLoadmore(0);
    }

    public void finishLoadmore(int delayed) {
        mLoading = false;
        settle(0, delayed);
    }

    /** Ends the load-more; success (whether it loaded) only changed a footer this stand-in does not draw. */
    public void finishLoadmore(boolean success) {
        finishLoadmore(0);
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** With finished true, there is no more to load: pulling up asks for nothing. */
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }

    /** The distance in dp a pull up must reach to load more. */
    public void setFooterHeight(float heightDp) {
        mFooterHeight = (int) (heightDp * mDensity);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mPull = pullDirection(ev.getY() - mDownY);
                break;
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPull == 0) mPull = pullDirection(dy);
                if (mPull != 0) {
                    content.setTranslationY((mPull > 0 ? Math.max(0, dy) : Math.min(0, dy)) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) release(content);
                mPull = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int pullDirection(float dy) {
        View content = getChildAt(0);
        if (content == null || !isEnabled() || mRefreshing || mLoading) return 0;
        if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) return 1;
        if (dy < -mTouchSlop && mEnableLoadmore && !mLoadmoreFinished && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    /** A pull past the header (or footer) height starts a refresh (or load-more); a shorter one springs back. */
    private void release(View content) {
        float offset = content.getTranslationY();
        if (mPull > 0 && offset >= mHeaderHeight) {
            settle(mHeaderHeight, 0);
            startRefresh();
        } else if (mPull < 0 && -offset >= mFooterHeight) {
            settle(-mFooterHeight, 0);
            startLoadmore();
        } else {
            settle(0, 0);
        }
    }

    private void settle(float translationY, long delay) {
        View content = getChildAt(0);
        if (content != null) content.animate().setStartDelay(delay).translationY(translationY);
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        mLoading = true;
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }
}
