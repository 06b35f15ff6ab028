/*
 * Shows a waiting screen for a pushed order. It counts down to the order's timeout with a progress
 * bar and a clock, runs a ripple and staggered fades over placeholder avatars, and listens on
 * EventBus for contender events. When a contender event arrives and the local store holds
 * contenders, the timer stops and the flow moves to choosing one. When the timer runs out, the
 * stored contenders are cleared and the activity closes. The toolbar's right icon opens an options
 * dialog, and onDestroy undoes the EventBus registration, timer and animations.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.FragmentPushOrderBinding;
import com.ralrora.yay.db.ContendedImmortalDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushOrderFragment extends BaseFragment implements YayListeners.OnRandomOrderOperateListener {
    private FragmentPushOrderBinding binding;
    private OrderDetailBean orderDetailBean;
    private CountDownTimer countDownTimer;
    private SimpleDateFormat sdfTime;
    /**
     * After orderCounterDown converts it, this holds the order timeout as an epoch time in
     * milliseconds.
     */
    private long orderTimeout;
    /**
     * Milliseconds left when the countdown started, which is the progress bar's full-scale value.
     */
    private long orderRemainTime;
    private List<ImageView> imageViewList;
    private List<ObjectAnimator> animatorList = new ArrayList<>();
    private RandomOrderOperateDialogFragment randomOrderOperateDialogFragment;
    /**
     * Fixed US symbols keep the decimal separator a '.', so Float.valueOf can parse the formatted
     * progress in any locale.
     */
    private DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public static PushOrderFragment newInstance(OrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", orderDetailBean);
        PushOrderFragment fragment = new PushOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment without an order, so orderDetailBean is null after initData.
     */
    public static PushOrderFragment newInstance() {
        Bundle args = new Bundle();
        PushOrderFragment fragment = new PushOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_push_order;
    }

    @Override
    protected void initData() {
        binding = (FragmentPushOrderBinding) mBinding;

        // Registered here and unregistered in onDestroy, so contender events arrive for the whole
        // life of the fragment.
        EventBus.getDefault().register(this);

        // The mm:ss pattern renders the remaining milliseconds for the countdown text.
        sdfTime = new SimpleDateFormat("mm:ss");

        orderDetailBean = getArguments().getParcelable("param_object");

        // Seven avatar views for foundUser; each view's index in this list sets its start delay.
        imageViewList = new ArrayList<>();
        imageViewList.add(binding.ivFoundUser1);
        imageViewList.add(binding.ivFoundUser2);
        imageViewList.add(binding.ivFoundUser3);
        imageViewList.add(binding.ivFoundUser5);
        imageViewList.add(binding.ivFoundUser6);
        imageViewList.add(binding.ivFoundUser7);
        imageViewList.add(binding.ivFoundUser8);
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init("等待接单", R.drawable.icon_left, v -> getActivity().finish());
        mToolbarHelper.setRightIcon(R.drawable.icon_take_order_setting, () -> {
            // The dialog is created once and reused. The listener is set again on each show so the
            // dialog's actions reach onRandomOrderOperate.
            if (randomOrderOperateDialogFragment == null) {
                randomOrderOperateDialogFragment = RandomOrderOperateDialogFragment.newInstance();
            }
            randomOrderOperateDialogFragment.setOnRandomOrderOperateListener(this);
            randomOrderOperateDialogFragment.show(getChildFragmentManager(), "");
        });

        binding.layoutRipple.startRippleAnimation();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

        // The countdown and the avatar animations start only after the enter animation ends, not
        // in initViews.
        orderCounterDown();
    }

    private void orderCounterDown() {
        //倒计时
        orderTimeout = orderDetailBean.getTimeout();
        // Appending "000" multiplies the timeout by 1000, turning seconds into milliseconds
        // comparable with System.currentTimeMillis(); 120 becomes 120000.
        orderTimeout = Long.parseLong(String.valueOf(orderTimeout) + "000");
        orderRemainTime = orderTimeout - System.currentTimeMillis();
        countDownTimer = new CountDownTimer(orderRemainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String remainTime = sdfTime.format(millisUntilFinished).toString();


                // Divides the whole seconds left by the whole seconds at the start and rounds to
                // two decimals. With 60000 ms at the start and 30500 left, 30 / 60 gives 0.5,
                // formatted "0.50", so progress is 50.
                float progressPercent = Float.valueOf(df.format((float) (millisUntilFinished / 1000) / (orderRemainTime / 1000)));
                int progress = (int) (progressPercent * 100);
                binding.pbOrderPushProgress.setProgress(progress);
                binding.tvRandomOrderCounterDown.setText(remainTime);
            }

            @Override
            public void onFinish() {
                showToast("订单超时");

                // On timeout the contenders saved in the local store are cleared before the
                // activity closes.
                ContendedImmortalDaoManager.clearContendedImmortal();

                getActivity().finish();
            }
        };
        countDownTimer.start();

        //开启找人动画
        foundUser();
    }

    private void foundUser() {
        for (int i = 0; i < imageViewList.size(); i++) {
            // Despite the variable's name, this animates alpha, fading each avatar in and out over
            // 5000 ms. Avatar i first starts after i * 3000 ms, for example 0, 3000 and 6000 ms.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageViewList.get(i), "alpha", 0f, 1f, 0f);
            scaleXAnimator.setDuration(5000);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * 3000);

            scaleXAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);

                    // On each repeat the run is ended and started again with a 3000 ms delay,
                    // which adds a pause between fades that RESTART mode alone does not give.
                    animation.end();
                    animation.setStartDelay(3000);
                    animation.start();
                }
            });
            animatorList.add(scaleXAnimator);
            scaleXAnimator.start();
        }
    }

    /**
     * Delivered on the main thread, because the handler cancels the timer and navigates between
     * fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePushImmortal(ContendedImmortalBean contendedImmortalBean) {
        if (contendedImmortalBean != null) {
            List<ContendedImmortalBean> contendedImmortalBeanList = ContendedImmortalDaoManager.getContendedImmortalBeanList();
            // The event alone does not move the flow on; the local store must already hold at
            // least one contender.
            if (!CollectionsUtil.isEmpty(contendedImmortalBeanList)) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The timer is cancelled first so its onFinish cannot close the activity after
                // navigation. startWithPop then moves to the choose screen with the same order.
                startWithPop(ChooseImmortalOrderFragment.newInstance(orderDetailBean));
            }
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling here stops onFinish from showing the toast and finishing the activity after
        // the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);

        for (ObjectAnimator animator : animatorList) {
            animator.cancel();
        }
        binding.layoutRipple.stopRippleAnimation();
        super.onDestroy();
    }

    @Override
    public void onRandomOrderOperate(int action) {
        switch (action) {
            case 1:
                start(CancelRefundOrderFragment.newInstance("cancel", orderDetailBean.getOrderId()));
                break;
            case 2:
                start(RandomOrderDetailFragment.newInstance(orderDetailBean));
                break;
        }
    }
}
