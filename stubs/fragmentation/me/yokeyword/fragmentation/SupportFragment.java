package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for the Fragmentation library's SupportFragment: a fragment that keeps a stack in its
 * container on the support FragmentManager (start, startWithPop, startForResult, pop) and calls
 * onLazyInitView and then onEnterAnimationEnd once for each view it makes, when it is first shown.
 */
public class SupportFragment extends Fragment {
    public static final int STANDARD = 0;
    /** Launch mode: if the stack below already holds this class, pop back to that instance. */
    public static final int SINGLETASK = 2;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    public static final int RESULT_OK = Activity.RESULT_OK;

    protected FragmentActivity _mActivity;

    /** The fragment this one was started from, hidden below it; null for a root. */
    private SupportFragment mPreFragment;
    /** The fragment that started this one for a result, told of it when this one pops. */
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    private boolean mViewReady;
    private boolean mLazyInitDone;
    private Bundle mSavedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
        mSavedState = savedInstanceState;
        dispatchFirstShow();
    }

    @Override
    public void onDestroyView() {
        mViewReady = false;
        mLazyInitDone = false;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) dispatchFirstShow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) dispatchFirstShow();
    }

    /**
     * Called once for each view (a pager makes a new one for a page it comes back to), the first
     * time it is shown: at once for a shown fragment, and for a hidden one (a hidden root, a pager
     * page, a child of a hidden parent) when it is shown.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Called right after onLazyInitView: fragments change without animation here, so the enter
     * transition ends when the fragment is first shown.
     */
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Delivered when a fragment started with startForResult(fragment, requestCode) pops; resultCode
     * and data are what it passed to setFragmentResult (RESULT_CANCELED and null if it did not).
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public SupportFragment getPreFragment() {
        return mPreFragment != null && mPreFragment.isAdded() ? mPreFragment : null;
    }

    /** Adds toFragment on top of this one, in the same container, and hides this one. */
    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(SupportFragment toFragment, int launchMode) {
        if (launchMode == SINGLETASK) {
            for (SupportFragment f = this; f != null; f = f.getPreFragment()) {
                if (f.getClass() == toFragment.getClass()) {
                    popTo(f);
                    return;
                }
            }
        }
        toFragment.mPreFragment = this;
        getFragmentManager().beginTransaction()
                .add(getId(), toFragment)
                .hide(this)
                .commitAllowingStateLoss();
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.mResultTarget = this;
        toFragment.mRequestCode = requestCode;
        start(toFragment);
    }

    /** Puts toFragment in this one's place: it takes this one's fragment below, and this one goes. */
    public void startWithPop(SupportFragment toFragment) {
        toFragment.mPreFragment = getPreFragment();
        getFragmentManager().beginTransaction()
                .add(getId(), toFragment)
                .remove(this)
                .commitAllowingStateLoss();
    }

    /**
     * Removes this fragment and shows the one below, which then gets this one's result if it asked
     * for one. A root has nothing below it, so popping it leaves the screen: the activity finishes;
     * a page inside another fragment (a pager's) has no stack of its own, and stays.
     */
    public void pop() {
        SupportFragment pre = getPreFragment();
        if (pre == null) {
            if (_mActivity != null && getParentFragment() == null) _mActivity.finish();
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction().remove(this).show(pre);
        final SupportFragment target = mResultTarget;
        if (target != null) {
            final int requestCode = mRequestCode;
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            transaction.runOnCommit(() -> target.onFragmentResult(requestCode, resultCode, data));
        }
        transaction.commitAllowingStateLoss();
    }

    /** Removes every fragment from this one down to target, which is shown again. */
    private void popTo(SupportFragment target) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (SupportFragment f = this; f != target; f = f.getPreFragment()) {
            transaction.remove(f);
        }
        transaction.show(target).commitAllowingStateLoss();
    }

    private void dispatchFirstShow() {
        if (!mViewReady || !isShownToUser()) return;
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedState);
            onEnterAnimationEnd(mSavedState);
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) ((SupportFragment) child).dispatchFirstShow();
        }
    }

    private boolean isShownToUser() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) return false;
        }
        return true;
    }
}
