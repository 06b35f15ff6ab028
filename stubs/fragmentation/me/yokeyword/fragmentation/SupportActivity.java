package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for the Fragmentation library's SupportActivity: loads root SupportFragments into a
 * container on the support FragmentManager, switches between several roots, and lets Back pop the
 * top fragment's stack before it leaves the activity.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment)
                .commitAllowingStateLoss();
    }

    /** Adds every fragment to the container as a root; only the one at showPosition is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            transaction.add(containerId, toFragments[i]);
            if (i != showPosition) transaction.hide(toFragments[i]);
        }
        transaction.commitAllowingStateLoss();
    }

    /** The fragment of the class added to this activity, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) return fragmentClass.cast(fragment);
        }
        return null;
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null && hideFragment != showFragment) transaction.hide(hideFragment);
        transaction.commitAllowingStateLoss();
    }

    /** Starts toFragment on top of the fragment now shown in this activity. */
    public void start(SupportFragment toFragment) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && !f.isHidden()) {
                ((SupportFragment) f).start(toFragment);
                return;
            }
        }
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = findPoppable(getSupportFragmentManager());
        if (top != null) top.pop();
        else super.onBackPressed();
    }

    /** The shown fragment with a fragment below it, looking into shown children first. */
    private static SupportFragment findPoppable(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (!(f instanceof SupportFragment) || !f.isAdded() || f.isHidden() || !f.getUserVisibleHint()) {
                continue;
            }
            SupportFragment child = findPoppable(f.getChildFragmentManager());
            if (child != null) return child;
            if (((SupportFragment) f).getPreFragment() != null) return (SupportFragment) f;
        }
        return null;
    }
}
