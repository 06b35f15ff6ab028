/*
 * Drives a toolbar layout. After init looks up the child views, the helper sets the title text or
 * image, the left back button, the right text or icon and a center check box. It routes their
 * events to listener interfaces. The helper itself is the click, menu-item and checked-change
 * listener and dispatches by view id to whichever listener fields are set when the event arrives.
 * Some setters attach their own click listeners to the right layout instead. An init overload must
 * run before most setters, because the view fields stay null until initView fills them.
 */
package com.ralrora.yay.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * 一个封装了toolbar的helper类 使用方便
 */
public class ToolBarHelper implements Toolbar.OnMenuItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Context context;
    private LayoutInflater mInflater;
    private View view;
    private PercentLinearLayout mContentLayout;
    private FrameLayout mRootLayout;
    private LinearLayout mResultView;
    private EditText etTitle;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private AppCompatCheckBox cbToolEdit;
    /**
     * initView replaces this with the view that has id tool_bar, which may be this same object.
     */
    private Toolbar mToolbar;
    private ImageButton btnLeft;
    private LinearLayout rightLayout;
    private ImageView ivRightIcon;
    private OnToolbarRightItemClickListener onToolbarRightItemClickListener;
    private OnToolbarLeftItemClickListener onToolbarLeftItemClickListener;
    private OnToolbarNavigationListener onToolbarNavigationListener;
    private OnToolBarEditListener onToolBarEditListener;
    private ImageView ivTitle;
    private OnToolBarMenuListener onToolBarMenuListener;

    public ToolBarHelper(Context context, Toolbar mToolbar) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mToolbar = mToolbar;
    }

    /**
     * The int title is passed as centerRes, so it sets the center image rather than text. The
     * title text is empty and therefore hidden.
     */
    public void init(int title, int backRes, int rightRes, OnToolbarNavigationListener onToolbarNavigationListener, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        init("", backRes, onToolbarNavigationListener, rightRes, title, "", onToolbarRightItemClickListener);
    }

    public void init(String title, int backRes, int rightRes, OnToolbarNavigationListener onToolbarNavigationListener, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        init(title, backRes, onToolbarNavigationListener, rightRes, 0, "", onToolbarRightItemClickListener);
    }

    /**
     * Passes the navigation listener already stored in the field, so an earlier one is kept. The
     * back button and center image are hidden.
     */
    public void init(String rightText, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        init("", 0, onToolbarNavigationListener, 0, 0, rightText, onToolbarRightItemClickListener);
    }

    public void init(String title, int backRes, int rightRes, OnToolbarNavigationListener onToolbarNavigationListener) {
        init(title, backRes, onToolbarNavigationListener, rightRes, 0, "", null);
    }

    public void init(String title, int backRes, OnToolbarNavigationListener onToolbarNavigationListener) {
        init(title, backRes, onToolbarNavigationListener, 0, 0, "", null);
    }

    /**
     * The int rightRes goes into the back-icon slot, so it sets the left button image; no right
     * icon is set.
     */
    public void init(int rightRes, String rightText, OnToolbarNavigationListener onToolbarNavigationListener, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        init("", rightRes, onToolbarNavigationListener, 0, 0, rightText, onToolbarRightItemClickListener);
    }

    /**
     * As above, the int becomes the left button image, and no right listener is passed.
     */
    public void init(int rightRes, OnToolbarNavigationListener onToolbarNavigationListener) {
        init("", rightRes, onToolbarNavigationListener, 0, 0, "", null);
    }

    public void init(String title) {
        init(title, 0, null, 0, 0, "", null);
    }


    /**
     * Central initializer called by every overload. The title and back button are hidden when
     * empty or 0, and the center image is hidden when centerRes is 0. An empty rightText or a zero
     * rightRes leaves the right text and icon as they were. The right listener is replaced only
     * when non-null, but the navigation listener is always overwritten, possibly with null.
     * Example: init("Home") shows "Home", hides the back button and center image, and leaves the
     * right views untouched.
     */
    public void init(String title, int backRes, OnToolbarNavigationListener onToolbarNavigationListener
            , int rightRes, int centerRes, String rightText, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        // Re-finds every child view on each call, so calling init again refreshes the references
        // and click wiring.
        initView();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightText);

        }
        if (backRes != 0) {
            btnLeft.setImageResource(backRes);
            btnLeft.setVisibility(View.VISIBLE);

        } else {
            btnLeft.setVisibility(View.GONE);
        }

        if (rightRes != 0) {
            ivRightIcon.setVisibility(View.VISIBLE);
            ivRightIcon.setImageResource(rightRes);
        }

        if (onToolbarRightItemClickListener != null) {
            setOnToolbarRightItemClickListener(onToolbarRightItemClickListener);
        }
        if (centerRes != 0) {
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setImageResource(centerRes);
        } else {
            ivTitle.setVisibility(View.GONE);
        }
        setOnToolbarNavigationListener(onToolbarNavigationListener);
    }

    private void initView() {
        etTitle = (EditText) mToolbar.findViewById(R.id.et_toolbar_title);
        btnLeft = (ImageButton) mToolbar.findViewById(R.id.btn_left);
        tvLeft = (TextView) mToolbar.findViewById(R.id.tv_toolbar_left);
        tvTitle = (TextView) mToolbar.findViewById(R.id.tv_toolbar_title);
        cbToolEdit = (AppCompatCheckBox) mToolbar.findViewById(R.id.cb_toolbar_edit);
        tvRight = (TextView) mToolbar.findViewById(R.id.tv_toolbar_right);
        ivRightIcon = (ImageView) mToolbar.findViewById(R.id.iv_toolbar_right);
        // findViewById also matches the view itself, so a toolbar that already has id tool_bar
        // stays the same object. Otherwise a descendant with that id becomes the toolbar used from
        // here on.
        mToolbar = (Toolbar) mToolbar.findViewById(R.id.tool_bar);
        // The remaining lookups search under the possibly replaced toolbar.
        rightLayout = (LinearLayout) mToolbar.findViewById(R.id.layout_toolbar_right);
        ivTitle = (ImageView) mToolbar.findViewById(R.id.iv_title_image);

        // Sends events from the back button, menu items, check box and right layout to this
        // helper's own handlers below.
        btnLeft.setOnClickListener(this);
        mToolbar.setOnMenuItemClickListener(this);
        cbToolEdit.setOnCheckedChangeListener(this);
        rightLayout.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public EditText getEtTitle() {
        return etTitle;
    }

    public void setEtTitle(EditText etTitle) {
        this.etTitle = etTitle;
    }

    /**
     * Looks the view up on first use, so this works even before init has run.
     */
    public TextView getRigtText() {
        if (tvRight == null) {
            tvRight = (TextView) mToolbar.findViewById(R.id.tv_toolbar_right);
        }
        return tvRight;
    }

    public ImageView getRigtIcon() {
        if (ivRightIcon == null) {
            ivRightIcon = (ImageView) mToolbar.findViewById(R.id.iv_toolbar_right);
        }
        return ivRightIcon;
    }

    /**
     * title is a string resource id. The click is wired only if a left listener was set
     * beforehand, so call setOnToolbarLeftItemClickListener first.
     */
    public void setLeftText(int title) {
        tvLeft.setText(title);
        tvLeft.setVisibility(View.VISIBLE);
        setLeftClick();
    }

    /**
     * Puts its own click listener on the right layout, replacing the helper's dispatch. From then
     * on, clicks call this listener rather than the stored onToolbarRightItemClickListener.
     */
    public void setRightText(String title, final OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        tvRight.setText(title);
        tvRight.setVisibility(View.VISIBLE);
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolbarRightItemClickListener.onRightItemClick();
            }
        });
    }

    /**
     * color is a color resource id resolved through the context, not a packed ARGB value.
     */
    public void setRightTextColor(int color) {
        tvRight.setTextColor(ContextCompat.getColor(context, color));
    }

    private void setLeftClick() {
        if (onToolbarLeftItemClickListener != null) {
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolbarLeftItemClickListener.onLeftItemClick();
                }
            });
        }
    }

    /**
     * Wires the stored right listener to the right layout, and does nothing if none is stored yet.
     */
    private void setRightClick() {
        if (onToolbarRightItemClickListener != null) {
            rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolbarRightItemClickListener.onRightItemClick();
                }
            });
        }
    }

    /**
     * res becomes the check box's button drawable. Toggling the box reaches onToolBarEditListener
     * through onCheckedChanged.
     */
    public void setCenterIcon(int res, OnToolBarEditListener onToolBarEditListener) {
        cbToolEdit.setButtonDrawable(res);
        cbToolEdit.setVisibility(View.VISIBLE);
        setOnToolBarEditListener(onToolBarEditListener);
    }

    public void setRightText(int title) {
        tvRight.setText(title);
        tvRight.setVisibility(View.VISIBLE);
        setRightClick();
    }

    /**
     * A null listener leaves the right layout's current click handling in place.
     */
    public void setRightIcon(int iconID, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(iconID);
        setRightIconClick(onToolbarRightItemClickListener);

    }
    public void setRightIcon(Drawable icon, OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageDrawable(icon);
        setRightIconClick(onToolbarRightItemClickListener);

    }

    private void setRightIconClick(OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        if (onToolbarRightItemClickListener != null) {
            rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolbarRightItemClickListener.onRightItemClick();
                }
            });
        }
    }
    private void setRightIconClick() {
        if (onToolbarRightItemClickListener != null) {
            rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolbarRightItemClickListener.onRightItemClick();
                }
            });
        }
    }

    public void setOnToolbarRightItemClickListener(OnToolbarRightItemClickListener onToolbarRightItemClickListener) {
        this.onToolbarRightItemClickListener = onToolbarRightItemClickListener;
    }

    public void setOnToolbarLeftItemClickListener(OnToolbarLeftItemClickListener onToolbarLeftItemClickListener) {
        this.onToolbarLeftItemClickListener = onToolbarLeftItemClickListener;
    }

    public void setOnToolbarNavigationListener(OnToolbarNavigationListener onToolbarNavigationListener) {
        this.onToolbarNavigationListener = onToolbarNavigationListener;
    }

    public void setOnToolBarEditListener(OnToolBarEditListener onToolBarEditListener) {
        this.onToolBarEditListener = onToolBarEditListener;
    }

    public void setOnToolBarMenuListener(OnToolBarMenuListener onToolBarMenuListener) {
        this.onToolBarMenuListener = onToolBarMenuListener;
    }

    /**
     * Always returns true, so every menu click counts as handled whether or not a menu listener is
     * set.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (onToolBarMenuListener != null) {
            onToolBarMenuListener.onToolBarMenuItemClick(item);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the right layout are dispatched here, and other ids are
        // ignored. Each listener field is read at click time, so a listener set after init still
        // takes effect.
        switch (v.getId()) {
            case R.id.btn_left:
                if (onToolbarNavigationListener != null) {
                    onToolbarNavigationListener.onToolBarNavigationClick(v);
                }
                break;
            case R.id.layout_toolbar_right:
                if (onToolbarRightItemClickListener != null) {
                    onToolbarRightItemClickListener.onRightItemClick();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onToolBarEditListener != null) {
            onToolBarEditListener.onToolBarEditItemClick(buttonView, isChecked);
        }
    }


    public interface OnToolbarRightItemClickListener {
        void onRightItemClick();
    }

    public interface OnToolbarLeftItemClickListener {
        void onLeftItemClick();
    }

    public interface OnToolbarNavigationListener {
        void onToolBarNavigationClick(View view);
    }

    public interface OnToolBarEditListener {
        void onToolBarEditItemClick(CompoundButton buttonView, boolean isChecked);
    }

    public interface OnToolBarMenuListener {
        void onToolBarMenuItemClick(MenuItem item);
    }

    /**
     * Returns the toolbar as replaced by initView once init has run, or the constructor's toolbar
     * before that.
     */
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
