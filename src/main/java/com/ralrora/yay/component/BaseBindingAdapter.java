/*
 * Static data-binding adapters let layout attributes drive view state. They cover which content
 * state a MultiStateView shows, SmartRefreshLayout progress and listeners, drawers, tabs and the
 * app bar, EditText text, focus and input type, view sizes as fractions of the screen, and Glide
 * image loads. The binding runtime calls a method again each time a bound expression changes, so
 * most methods apply the value directly or guard against repeating work. The refresh and load-more
 * adapters record their wrapper with ListenerUtil under an id resource. The checkbox and radio
 * adapters detach the old listener before attaching the new one. The class holds no fields, and
 * the size adapters read the screen dimensions from DeviceUtil's static fields.
 */
package com.ralrora.yay.component;

import android.databinding.BindingAdapter;
import android.databinding.adapters.ListenerUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.base.library.widgets.MultiStateView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.interfaces.OnTextChanged;
import com.ralrora.yay.interfaces.OnTextChangedIncludeBefore;
import com.ralrora.yay.utils.DeviceUtil;
import com.sunfusheng.glideimageview.GlideImageView;

public final class BaseBindingAdapter {
    /**
     * Turns an int into a MultiStateView state by comparing it with each ViewState ordinal, so the
     * bound value must follow the enum's ordinal numbering.
     */
    @BindingAdapter(value = {"stateResult"})
    public static void bindMultiState(MultiStateView multiStateView, int state) {
        // LOADING is both the starting value and the result for any int that matches no ordinal.
        // For example, -1 stays LOADING, while a value equal to ERROR.ordinal() selects ERROR.
        MultiStateView.ViewState viewState = MultiStateView.ViewState.LOADING;
        if (MultiStateView.ViewState.EMPTY.ordinal() == state) {
            viewState = MultiStateView.ViewState.EMPTY;
        } else if (MultiStateView.ViewState.ERROR.ordinal() == state) {
            viewState = MultiStateView.ViewState.ERROR;
        } else if (MultiStateView.ViewState.CONTENT.ordinal() == state) {
            viewState = MultiStateView.ViewState.CONTENT;
        } else if (MultiStateView.ViewState.LOADING.ordinal() == state) {
            viewState = MultiStateView.ViewState.LOADING;
        }
        multiStateView.setViewState(viewState);
    }

    /**
     * Only false does anything: it ends the refresh animation and clears the load-more-finished
     * flag, so paging can start again after a reload. A true value does nothing here.
     */
    @BindingAdapter(value = {"refresh"})
    public static void bindSwipeRefreshingState(SmartRefreshLayout refreshLayout, boolean refresh) {
        if (!refresh) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
        }
    }

    /**
     * Ends the load-more animation when the value is true. False is ignored, so the layout keeps
     * whatever load-more state it already has.
     */
    @BindingAdapter(value = {"loadMore"})
    public static void bindLoadMoreComplete(SmartRefreshLayout refreshLayout, boolean loadMoreComplete) {
        if (loadMoreComplete) {
            refreshLayout.finishLoadmore();
        }
    }

    @BindingAdapter(value = {"loadMoreEnable"})
    public static void bindLoadMoreEnable(SmartRefreshLayout refreshLayout, boolean enable) {
        refreshLayout.setEnableLoadmore(enable);
    }

    /**
     * Wraps the bound listener in a new one that checks for null when it fires, so a binding that
     * resolves to null installs a listener that does nothing.
     */
    @BindingAdapter(value = {"onRefreshListener"}, requireAll = false)
    public static void setOnRefreshListener(SmartRefreshLayout view, OnRefreshListener listener) {
        final OnRefreshListener onNewRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (listener != null) {
                    listener.onRefresh(refreshlayout);
                }
            }
        };

        // trackListener stores the new wrapper as a tag on the layout view under
        // R.id.onRefreshListener. It returns the wrapper an earlier binding stored there, or null
        // on the first run.
        final OnRefreshListener onOldRefreshListener = ListenerUtil.trackListener(view.getLayout(), onNewRefreshListener,
                R.id.onRefreshListener);
        // When an earlier wrapper exists, the layout's listener is cleared before the new wrapper
        // is set.
        if (onOldRefreshListener != null) {
            view.setOnRefreshListener(null);
        }
        view.setOnRefreshListener(onNewRefreshListener);
    }

    /**
     * Uses the same null-guarded wrapping and ListenerUtil tracking as the refresh listener, keyed
     * on R.id.onLoadMoreListener.
     */
    @BindingAdapter(value = {"onLoadMoreListener"}, requireAll = false)
    public static void setOnLoadMoreListener(SmartRefreshLayout refreshLayout, OnLoadmoreListener listener) {
        final OnLoadmoreListener onNewLoadMoreListener = new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (listener != null) {
                    listener.onLoadmore(refreshlayout);
                }
            }
        };

        final OnLoadmoreListener onOldloadMoreListener = ListenerUtil.trackListener(refreshLayout.getLayout(),
                onNewLoadMoreListener, R.id.onLoadMoreListener);
        if (onOldloadMoreListener != null) {
            refreshLayout.setOnLoadmoreListener(null);
        }
        refreshLayout.setOnLoadmoreListener(onNewLoadMoreListener);
    }


    /**
     * A null adapter is ignored, so the RecyclerView keeps any adapter it already has instead of
     * being cleared.
     */
    @BindingAdapter(value = {"recyclerViewAdapter"}, requireAll = false)
    public static void bindRecylerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Both colors are required. Unselected tabs use the first color and the selected tab uses the
     * second.
     */
    @BindingAdapter(value = {"normalTitleColor", "selectedTitleColor"}, requireAll = true)
    public static void bindTabLayoutTextColor(TabLayout tabLayout, @ColorInt int normalTitleColor, @ColorInt int selectedTitleColor) {
        tabLayout.setTabTextColors(normalTitleColor, selectedTitleColor);
    }

    /**
     * The listener is detached while the bound checked value is applied, so writing the model's
     * value into the view does not call the listener back. It is attached again afterwards.
     */
    @BindingAdapter(value = {"android:checked", "onCheckedChangeListener"})
    public static void bindCheckedState(CompoundButton compoundButton, boolean checked,
                                        CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(checked);
        compoundButton.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Clears the group's listener and then sets it, so each binding run leaves only the given
     * listener in place.
     */
    @BindingAdapter(value = {"onRadioButtonCheckedChangeListener"})
    public static void bindRadioButtonCheckedState(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * The viewPagerId must name a ViewPager under the same root view as the tab layout, because it
     * is looked up through getRootView. An id that is not found gives null here.
     */
    @BindingAdapter(value = {"viewPager", "adapter"})
    public static void bindTabLayoutToViewPager(TabLayout tabLayout, @IdRes int viewPagerId, PagerAdapter adapter) {
        ViewPager viewPager = (ViewPager) tabLayout.getRootView().findViewById(viewPagerId);
        // The adapter is set only when the pager has none, so a later rebinding with a different
        // adapter leaves the first one in place.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
        }
        // setupWithViewPager builds the tabs from the pager's adapter and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Opens or closes the drawer on the given gravity edge every time either value binds, without
     * checking its current state (toggleDrawer below does check).
     */
    @BindingAdapter(value = {"isDrawerOpen", "drawerGravity"})
    public static void controlDrawer(DrawerLayout drawerLayout, boolean isDrawerOpen, int gravity) {
        if (isDrawerOpen) {
            drawerLayout.openDrawer(gravity);
        } else {
            drawerLayout.closeDrawer(gravity);
        }
    }

    /**
     * Sizes the view as fractions of the screen: weight scales the screen width and height scales
     * the screen height. The view must already have layout params, or the writes below fail.
     */
    @BindingAdapter(value = {"weight", "height"})
    public static void bindViewScreenSize(View view, float weight, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The int cast truncates. On a 1080x1920 screen, weight 0.5 and height 0.25 give 540 by
        // 480 pixels.
        int heightSize = (int) (DeviceUtil.sScreenHeight * height);
        int widthSize = (int) (DeviceUtil.sScreenWidth * weight);

        layoutParams.height = heightSize;
        layoutParams.width = widthSize;

        view.setLayoutParams(layoutParams);
    }

    /**
     * Scales both sides from the screen width, so the view's aspect ratio stays the same whatever
     * the screen height. With a width of 1080, weightWith 1.0 and weightHeight 0.5 give 1080 by
     * 540 pixels.
     */
    @BindingAdapter(value = {"weightWith", "weightHeight"})
    public static void bindViewScreenWidthSize(View view, float weightWith, float weightHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int heightSize = (int) (DeviceUtil.sScreenWidth * weightHeight);
        int widthSize = (int) (DeviceUtil.sScreenWidth * weightWith);

        layoutParams.height = heightSize;
        layoutParams.width = widthSize;

        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"imgUrl", "placeHolder", "showFade"}, requireAll = false)
    public static void loadImageByPath(final ImageView imageView, String imgurl, final Drawable
            placeHolder, boolean showFade) {
    }

    @BindingAdapter(value = {"blurImageUrl", "placeHolder"})
    public static void loadImageByUrlBlur(ImageView imageView, String url, @DrawableRes int placeHolder) {
    }

    @BindingAdapter(value = {"blurImageUrl", "placeHolder"})
    public static void loadImageByUrlBlur(ImageView imageView, String url, Drawable placeHolder) {
    }

    /**
     * Loads the bound Drawable itself into the view through Glide as a low-priority request.
     */
    @BindingAdapter(value = {"imageLocalPathUrl"})
    public static void loadLocalImg(final ImageView imageView, Drawable placeHolder) {
        final RequestOptions requestOptions = new RequestOptions();
        // PREFER_RGB_565 decodes to two bytes per pixel instead of four, and drops the alpha
        // channel where the decoder honours it.
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        requestOptions.priority(Priority.LOW);
        Glide.with(imageView.getContext()).load(placeHolder).apply(requestOptions).into(imageView);
    }


    /**
     * Loads a URL into a GlideImageView with center crop, the RGB_565 format and a corner radius
     * of 4. The placeholder shows until the image arrives.
     */
    @BindingAdapter(value = {"imageRadiusPathUrl", "imagePlaceHolder"})
    public static void loadRadiusImage(final GlideImageView imageView, String imgurl, Drawable placeHolder) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        requestOptions.centerCrop();
        requestOptions.placeholder(placeHolder);
        imageView.setRadius(4);
        imageView.load(imgurl, requestOptions);
    }

    /**
     * Does the same as loadRadiusImage, but the request also runs at low priority.
     */
    @BindingAdapter(value = {"imageRadiusLowPathUrl", "imagePlaceHolder"})
    public static void loadRadiusLowImage(final GlideImageView imageView, String imgurl, Drawable placeHolder) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.priority(Priority.LOW);
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        requestOptions.centerCrop();
        requestOptions.placeholder(placeHolder);
        imageView.setRadius(4);
        imageView.load(imgurl, requestOptions);
    }

    /**
     * Sets center-crop on the view itself rather than in the request options. It then loads at low
     * priority with RGB_565, the placeholder, Glide's AUTOMATIC disk caching and the memory cache
     * left on.
     */
    @BindingAdapter(value = {"imagePathUrl", "imagePlaceHolder"})
    public static void loadImage(final GlideImageView imageView, String imgurl, Drawable placeHolder) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions.skipMemoryCache(false);
        requestOptions.priority(Priority.LOW);
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        requestOptions.placeholder(placeHolder);

        imageView.load(imgurl, requestOptions);
    }

    /**
     * Sets no format, priority or crop options, so Glide's defaults apply to these. The border,
     * pressed-state and shape settings are applied to the view before the load starts.
     */
    @BindingAdapter(value = {"imageCirclePathUrl", "imagePlaceHolder"})
    public static void loadCircleImage(final GlideImageView imageView, String imgurl, Drawable placeHolder) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeHolder);
        imageView.setBorderColor(R.color.white);
        imageView.setPressedAlpha(0.3f);
        imageView.setShapeType(1);
        imageView.setBorderWidth(1);
        imageView.setPressedColor(R.color.color_4f5);
        imageView.load(imgurl, requestOptions);
    }

    /**
     * Lets android:src accept a plain int resource id for an ImageView.
     */
    @BindingAdapter(value = {"android:src"})
    public static void setImageResource(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    /**
     * Passing 0 for the other three sides removes any drawables there, so only the right-hand
     * drawable remains.
     */
    @BindingAdapter(value = {"android:drawableRight"})
    public static void setDrawableRight(TextView tv, int res) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    /**
     * Either attribute may be left out. Values of 0 or below are skipped, so an unset attribute
     * leaves the current text or color unchanged.
     */
    @BindingAdapter(value = {"textRes", "textColorRes"}, requireAll = false)
    public static void setTextRes(TextView textView, @StringRes int textRes, @ColorRes int
            textColorRes) {
        if (textRes > 0) {
            textView.setText(textRes);
        }

        if (textColorRes > 0) {
            textView.setTextColor(textView.getResources().getColor(textColorRes));
        }
    }

    /**
     * Adds a watcher that forwards edits to the bound callback. beforeTextChanged is forwarded
     * only when the callback also implements OnTextChangedIncludeBefore. afterTextChanged passes
     * the EditText and its full text as a String.
     */
    @BindingAdapter(value = {"onTextChanged"}, requireAll = false)
    public static void bindTextChangedListener(EditText editText, final OnTextChanged onTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {

                if (onTextChanged instanceof OnTextChangedIncludeBefore) {
                    ((OnTextChangedIncludeBefore) onTextChanged).beforeTextChanged(s, start,
                            count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChanged != null) {
                    // Empty or null text arrives as "", so the callback never receives null.
                    String charSequence = TextUtils.isEmpty(s) ? "" : s.toString();
                    onTextChanged.onChanged(editText, charSequence);
                }
            }
        });
    }

    /**
     * Both values are required. withAnim chooses between an animated and an immediate expand or
     * collapse.
     */
    @BindingAdapter(value = {"expand", "withAnim"}, requireAll = true)
    public static void setAppBarLayoutExpended(AppBarLayout appBarLayout, boolean expand, boolean withAnim) {
        appBarLayout.setExpanded(expand, withAnim);
    }

    /**
     * 显示隐藏密码
     *
     * @param editText
     * @param showPassword
     */
    @BindingAdapter("showPassword")
    public static void bindEditTextInputType(EditText editText, boolean showPassword) {
        // Both states combine TYPE_CLASS_TEXT with the visible-password or password variation.
        editText.setInputType(showPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //确保每次切换"显示密码"后光标都在文字末端
        editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
    }

    /**
     * 控制EditText 是否获取焦点
     *
     * @param editText
     * @param requestFocus true 获取焦点，false 清空焦点
     */
    @BindingAdapter("requestFocus")
    public static void bindRequestFocusEvent(EditText editText, boolean requestFocus) {
        if (requestFocus) {
            editText.requestFocusFromTouch();
        } else {
            editText.clearFocus();
        }
    }

    /**
     * Opens or closes the start-edge drawer with animation. It checks the state first, so a value
     * that matches the drawer's current state makes no call.
     */
    @BindingAdapter("drawerVisible")
    public static void toggleDrawer(DrawerLayout drawer, boolean drawerVisible) {
        if (drawerVisible) {
            if (!drawer.isDrawerOpen(Gravity.START)) {
                drawer.openDrawer(Gravity.START, true);
            }
        } else {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START, true);
            }
        }
    }

    /**
     * Replaces the android:text setter for EditText so the cursor moves to the end after each set.
     * For example, "abc" puts it at 3, and null or empty text puts it at 0.
     */
    @BindingAdapter("android:text")
    public static void bindTextWithSelection(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
    }

    /**
     * Shows the icon above the text. A zero for either resource leaves that part of the TextView
     * unchanged.
     */
    @BindingAdapter(value = {"icon", "msg"}, requireAll = true)
    public static void bindEmptyViewDrawable(TextView textView, @DrawableRes int iconRes,
                                             @StringRes int msgRes) {
        if (iconRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        }

        if (msgRes != 0) {
            textView.setText(msgRes);
        }
    }

    @BindingAdapter(value = "positionY")
    public static void bindScrollViewPosition(NestedScrollView scrollView, int positionY) {
        // post runs the scroll after work already queued on the view, such as a pending layout.
        // Only the vertical offset changes, and the scroll is animated.
        scrollView.post(() -> scrollView.smoothScrollTo(0, positionY));
    }

    /**
     * The listener stays registered and fires on every global layout pass until something removes
     * it.
     */
    @BindingAdapter(value = "globalLayoutListener")
    public static void bindOnGlobalLayoutListener(View targetView,
                                                  ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @BindingAdapter(value = {"colorSchemeResources"}, requireAll = false)
    public static void bingSwipRefeshSchemaColor(SwipeRefreshLayout swipeRefreshLayout, int colorSchemeResources) {
        // The array holds a single element, so the refresh indicator shows only that one color.
        int[] colors = {colorSchemeResources};
        swipeRefreshLayout.setColorSchemeColors(colors);
    }
}
