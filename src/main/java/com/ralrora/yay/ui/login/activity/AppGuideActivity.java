/*
 * Shows a first-launch guide as a ViewPager of four pages, each an inflated layout playing an
 * animated GIF loaded with Glide. initData creates the adapter and the layouts array, and the
 * length of that array alone sets the page count. initViews then wires the indicator and page
 * listener, inflates the four pages into viewList and sets up the start button. The page listener
 * shows the start button only on the last page. Tapping the button clears the first-launch flag,
 * opens LoginActivity and finishes this activity.
 */
package com.ralrora.yay.ui.login.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.databinding.ActivityAppGuideBinding;
import com.ralrora.yay.databinding.LayoutAppGuideFirstBinding;
import com.ralrora.yay.databinding.LayoutAppGuideFourthBinding;
import com.ralrora.yay.databinding.LayoutAppGuideSecondBinding;
import com.ralrora.yay.databinding.LayoutAppGuideThirdBinding;
import com.ralrora.yay.utils.ShareDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 应用启动引导
 */

public class AppGuideActivity extends BaseActivity {

    private ActivityAppGuideBinding binding;

    /**
     * Only its length is read, by getCount and by the last-page check. It must equal the number of
     * views added to viewList, or instantiateItem would index past the end of the list.
     */
    private int[] layouts;
    /**
     * Holds the inflated page roots in page order; the adapter attaches and detaches these same
     * instances instead of inflating new ones.
     */
    private List<View> viewList = new ArrayList<>();
    private AppGuidePagerAdapter appGuidePagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_app_guide;
    }

    @Override
    protected void initData() {
        binding = (ActivityAppGuideBinding) mBinding;
        appGuidePagerAdapter = new AppGuidePagerAdapter();
        // Four entries give four pages, so the last page index is 3.
        layouts = new int[]{
                R.layout.layout_app_guide_first,
                R.layout.layout_app_guide_second,
                R.layout.layout_app_guide_second,
                R.layout.layout_app_guide_fourth};
    }

    @Override
    protected void initViews() {
        binding.pvAppGuideIndicator.setViewPager(binding.vpAppGuide);
        binding.vpAppGuide.addOnPageChangeListener(viewPagerPageChangeListener);
        binding.vpAppGuide.setAdapter(appGuidePagerAdapter);
        RequestOptions requestOptions = new RequestOptions();
        // RESOURCE stores the decoded GIF in the disk cache, so later loads of the same drawable
        // can reuse it.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Inflated with no parent and left unattached; instantiateItem adds the root to the pager
        // container when that page is needed.
        LayoutAppGuideFirstBinding appGuideFirstBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_app_guide_first, null, false);
        Glide.with(this).asGif().load(R.drawable.icon_first_guide).apply(requestOptions).into(appGuideFirstBinding.ivAppGuideFirst);
        viewList.add(appGuideFirstBinding.getRoot());

        LayoutAppGuideSecondBinding appGuideSecondBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_app_guide_second, null, false);
        Glide.with(this).asGif().load(R.drawable.icon_second_guide).apply(requestOptions).into(appGuideSecondBinding.ivAppGuideSecond);
        viewList.add(appGuideSecondBinding.getRoot());

        LayoutAppGuideThirdBinding appGuideThirdBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_app_guide_third, null, false);
        Glide.with(this).asGif().load(R.drawable.icon_third_guide).apply(requestOptions).into(appGuideThirdBinding.ivAppGuideThird);
        viewList.add(appGuideThirdBinding.getRoot());

        LayoutAppGuideFourthBinding appGuideFourthBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_app_guide_fourth, null, false);
        Glide.with(this).asGif().load(R.drawable.icon_fourth_guide).apply(requestOptions).into(appGuideFourthBinding.ivAppGuideFourth);
        viewList.add(appGuideFourthBinding.getRoot());
        // The flag is written before leaving, and finish() keeps the guide off the back stack, so
        // Back from login does not return here.
        binding.ivAppGuideStart.setOnClickListener(view -> {
            ShareDataUtils.getInstance().putIsFirstLauncher(false);
            readyGo(LoginActivity.class);
            finish();
        });
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // With four layouts only position 3 shows the start button; swiping back to 0, 1 or 2
            // hides it again with GONE.
            if (position == layouts.length - 1) {
                binding.ivAppGuideStart.setVisibility(View.VISIBLE);
            } else {
                binding.ivAppGuideStart.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

    };

    public class AppGuidePagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;

        /**
         * Returns the page view itself as its key, which isViewFromObject then matches by
         * identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = viewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
