/*
 * Bottom dialog for sending either a gift picked from a paged grid or a typed red-packet amount,
 * after checking the stored balance. onStart styles the window, initData loads the user, and
 * initView wires the pager, dots and clicks and then calls getAllGift. getAllGift turns the
 * fetched gifts into one GridView per page of ten, and tapping a gift records it and marks it in
 * every page's adapter. Tapping the custom input switches type to "send_read" and attaches a
 * layout listener that resizes the window above the keyboard and dismisses when it hides. sendGift
 * validates per type and calls onSendGiftListener, and onDismiss detaches the layout listener.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.ScreenUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.adapter.SendGiftViewAdapter;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.bean.SendGiftBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.DialogSendGiftBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetAllGiftsUseCase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SendGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private ViewPager viewPager;
    /**
     * One GridView per page; the same list instance is handed to GiftViewPagerAdapter.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * 一页显示的个数
     */
    private final int pageSize = 10;
    /**
     * 分多少页显示
     */
    private int pageCount = 0;
    /**
     * Cleared and refilled on each successful fetch.
     */
    private List<SendGiftBean> sendGiftBeanList = new ArrayList<>();
    /**
     * Kept so a tap on any page can update the selection in all pages.
     */
    private List<SendGiftViewAdapter> giftViewPagerAdapters = new ArrayList<>();
    /**
     * Index of the highlighted dot, so the next page change can reset it.
     */
    private int currentIndex;
    private LinearLayout ll_dot;
    private Window window;
    private DialogSendGiftBinding binding;
    private UserInfoBean userInfoBean;
    private YayListeners.OnSendGiftListener onSendGiftListener;
    private YayListeners.OnDialogDismissListener onDialogDismissListener;
    /**
     * The last tapped gift; null until a tap, and "send_gift" mode refuses to send without it.
     */
    private SendGiftBean sendGiftBean;
    /**
     * Either "send_gift" or "send_read"; only a tap on the custom input changes it, and nothing
     * shown sets it back.
     */
    private String type = "send_gift";
    private boolean isVisiableForLast = false;
    /**
     * Remembered together with keyboardLayoutListener so that exactly this registration can be
     * removed later.
     */
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;


    public void setOnSendGiftListener(YayListeners.OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
    }

    /**
     * onDismiss calls this without a null check, so it must be set before the dialog is dismissed.
     */
    public void setOnDialogDismissListener(YayListeners.OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    public static SendGiftDialogFragment newInstance() {

        Bundle args = new Bundle();
        SendGiftDialogFragment fragment = new SendGiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog的背景和宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        window = getDialog().getWindow();
        // A ColorDrawable with value 0 is fully transparent, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this dialog raise the soft keyboard,
        // and ADJUST_RESIZE resizes the window around it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Pinned to the bottom at full width with no dimming behind it.
        wlp.gravity = Gravity.BOTTOM;

        wlp.dimAmount = (float) 0.;// 设置背景暗度

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;


        window.setWindowAnimations(R.style.dialogAnim);// 滑入/滑出
        // The edited attributes take effect only once they are set back on the window.
        window.setAttributes(wlp);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_send_gift;
    }


    @Override
    protected void initData() {

        binding = (DialogSendGiftBinding) mBinding;
        // initView and sendGift read the balance from this without a null check, so a stored user
        // is required.
        userInfoBean = UserDaoManager.getUserInfo();//余额依赖于这一个接口数据
    }

    @Override
    protected void initView() {

        viewPager = binding.viewPager;
        ll_dot = binding.llDot;
        binding.tvSendGiftRemain.setText(userInfoBean.getBalance());

        binding.tvSendGiftAction.setOnClickListener(this);

        // This inflated grid is stored in the field but never given an adapter or added to the
        // pager; the pages come from getAllGift.
        gridView = (GridView) getLayoutInflater().inflate(R.layout.layout_grid_view, viewPager, false);

        // Dots are updated in onPageScrolled, so the highlight moves while the user drags.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 把之前选中的点点改为未选中,当前页的点点设为选中
                ll_dot.getChildAt(currentIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                ll_dot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                // Remembered so the next callback can un-highlight this dot before highlighting
                // the new one.
                currentIndex = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.etSendGiftInputCustom.setOnClickListener(this);

        // Loading starts only after the pager and dot container are bound, because the callback
        // fills both.
        getAllGift();

    }

    GridView gridView;


    /**
     * Shows the loading state, then on a non-empty result builds the pages, adapters and dots and
     * shows success. An empty result shows the empty state, and an error shows a toast and the
     * error state. sendGiftBeanList is cleared before filling, but viewList, giftViewPagerAdapters
     * and the dots are not.
     */
    public void getAllGift() {
        GetRequestParams getRequestParams = new GetRequestParams();

        mBaseLoadService.showCallback(LoadingCallback.class);
        final GetAllGiftsUseCase getAllGiftsUseCase = new GetAllGiftsUseCase();
        getAllGiftsUseCase.execute(new BaseResponseObserver<List<SendGiftBean>>() {
            @Override
            public void onSuccess(List<SendGiftBean> value) {
                if (!CollectionsUtil.isEmpty(value)) {

                    sendGiftBeanList.clear();
                    sendGiftBeanList.addAll(value);

                    // Rounds up so a partial last page still gets a grid; for example 23 gifts
                    // give ceil(2.3) = 3 pages, and 20 give 2.
                    pageCount = (int) Math.ceil(sendGiftBeanList.size() * 1.0 / pageSize);
                    for (int i = 0; i < pageCount; i++) {

                        final GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.layout_grid_view, viewPager, false);

                        // Each adapter receives the whole list together with its page index i and
                        // pageSize.
                        SendGiftViewAdapter sendGiftViewAdapter = new SendGiftViewAdapter(getActivity(), sendGiftBeanList, i, pageSize);


                        gridView.setAdapter(sendGiftViewAdapter);

                        giftViewPagerAdapters.add(sendGiftViewAdapter);

                        viewList.add(gridView);

                        gridView.setOnItemClickListener((parent, view, position, id) -> {
                            // The adapter returns the tapped item, which becomes the gift that
                            // sendGift checks and sends.
                            sendGiftBean = (SendGiftBean) parent.getItemAtPosition(position);


                            if (!CollectionsUtil.isEmpty(giftViewPagerAdapters)) {
                                for (SendGiftViewAdapter sendGiftViewAdapter1 : giftViewPagerAdapters) {
                                    // Every page's adapter gets the same id, so one gift is marked
                                    // selected across all pages.
                                    sendGiftViewAdapter1.selectGiftId.set(sendGiftBean.getGiftId());
                                }

                            }

                        });

                    }

                    // Created only after every page exists, since the adapter counts viewList at
                    // this point.
                    GiftViewPagerAdapter giftViewPagerAdapter = new GiftViewPagerAdapter(viewList);
                    viewPager.setAdapter(giftViewPagerAdapter);

                    for (int i = 0; i < pageCount; i++) {
                        // One dot per page, matching pageCount.
                        ll_dot.addView(getLayoutInflater().inflate(R.layout.view_dot, null));
                    }
                    // Page 0 is shown first, so its dot starts highlighted.
                    ll_dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);


                    mBaseLoadService.showSuccess();
                } else {
                    mBaseLoadService.showCallback(EmptyCallback.class);
                }

            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {

                showToast(errorMsg);
                mBaseLoadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }


    /**
     * GridView作为一个View对象添加到ViewPager集合中
     */
    public class GiftViewPagerAdapter extends PagerAdapter {

        private List<View> viewList;

        public GiftViewPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));//删除页卡
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            container.addView(viewList.get(position));//添加页卡
            // The view itself is the key that isViewFromObject compares by identity.
            return viewList.get(position);
        }

        @Override
        public int getCount() {
            if (viewList == null) {
                return 0;
            }
            return viewList.size();    //返回页卡的数量
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard layout listener is detached before the dismiss callback runs.
        super.onDismiss(dialog);
        removeSoftKeyBoardVisibleListener();
        onDialogDismissListener.onDialogDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the keyboard, starts watching the window size and switches sending to the
            // red-packet mode.
            case R.id.et_send_gift_input_custom:
                SystemUtil.showSoftKeyboard(getContext(), v);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                addOnSoftKeyBoardVisibleListener(getActivity(), (EditText) v);
                type = "send_read";
                break;
            case R.id.tv_send_gift_action:

                sendGift();

                break;
        }
    }


    /**
     * On every global layout of the activity's decor view, treats the keyboard as shown when less
     * than 80% of the decor height is visible. For example, with a decor height of 2000 and a
     * visible frame of 1200, the ratio is 0.6, so the keyboard counts as shown. With a 60 px
     * status bar the difference is 2000 - 1200 - 60 = 740, and the window grows to 55dp plus 740
     * px. At a ratio of 0.8 or more the difference is 0 and the dialog is dismissed.
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, EditText v) {
        final View decorView = activity.getWindow().getDecorView();
        // Detaching the old listener first keeps at most one listener registered after repeated
        // taps.
        removeSoftKeyBoardVisibleListener();
        keyboardDecorView = decorView;
        keyboardLayoutListener = () -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int displayHeight = rect.bottom - rect.top;
            int height = decorView.getHeight();

            boolean visible = (double) displayHeight / height < 0.8;

            // 通过反射读取系统状态栏高度
            int statusBarHeight = 0;
            try {
                // On any reflection failure statusBarHeight stays 0, so the difference keeps the
                // status bar height in it.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = getContext().getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int heightDiffernce;
            heightDiffernce = visible ? height - displayHeight - statusBarHeight : 0;

            // The difference is 0 whenever visible is false, so this fires each time the keyboard
            // counts as hidden.
            if (heightDiffernce == 0 && !visible) {
                dismiss();
            }

            isVisiableForLast = visible;
            showCustomerInput(heightDiffernce, v);
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private void removeSoftKeyBoardVisibleListener() {
        if (keyboardDecorView != null && keyboardLayoutListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardDecorView = null;
        keyboardLayoutListener = null;
    }

    /**
     * Moves the cursor to the end and makes the field numeric and focused. The window is sized to
     * screen width by 55dp plus the keyboard difference, and the balance row, pager and dots are
     * hidden so only the input row remains.
     */
    private void showCustomerInput(int heightDifference, EditText v) {

        EditText editText = v;

        String content = editText.getText().toString();

        if (!TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setFocusable(true);
        window.setLayout(ScreenUtil.getScreenWidth(YAYApplication.getInstance()),
                SystemUtil.dip2px(YAYApplication.getInstance(), 55) + heightDifference);

        binding.layoutSendGiftRemain.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.llDot.setVisibility(View.GONE);


    }

    /**
     * In "send_gift" mode a gift must be selected and its price must not exceed the balance; for
     * example, balance "5.5" against price 6.0 shows a toast and sends nothing. In "send_read"
     * mode the typed amount must be non-empty and must not exceed the balance. Both parse the
     * balance text with Float.valueOf, which throws on a non-numeric string.
     */
    private void sendGift() {

        switch (type) {
            case "send_gift":
                if (sendGiftBean == null) {
                    return;
                }
                String balance = userInfoBean.getBalance();
                float price = sendGiftBean.getPrice();

                if (TextUtils.isEmpty(balance)) {
                    showToast("余额不足,请充值");
                    return;
                }
                if (Float.valueOf(balance) < price) {
                    showToast("余额不足,请充值");
                    return;
                }
                // A gift send passes an empty amount.
                onSendGiftListener.onSendGift("", sendGiftBean, type);

                break;
            case "send_read":
                String redPrice = binding.etSendGiftInputCustom.getText().toString();
                if (TextUtils.isEmpty(redPrice)) {
                    showToast("请输入红包金额");
                    return;
                }
                if (TextUtils.isEmpty(userInfoBean.getBalance())) {
                    showToast("余额不足,请充值");
                    return;
                }
                if (Float.valueOf(userInfoBean.getBalance()) < Float.valueOf(redPrice)) {
                    showToast("余额不足,请充值");
                    return;
                }
                // The red packet passes the typed amount, and sendGiftBean is still null if no
                // gift was tapped.
                onSendGiftListener.onSendGift(redPrice, sendGiftBean, type);
                break;
        }


    }
}
