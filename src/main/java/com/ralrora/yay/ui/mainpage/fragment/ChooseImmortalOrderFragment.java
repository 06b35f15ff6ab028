/*
 * Shows the countdown for a pending order and the list of immortals who have contended for it. The
 * list is restored from the local store, then extended as push events arrive. initData reads the
 * order from the arguments, registers on the EventBus and builds the view model. initViews binds
 * the adapter, loads stored entries and requests the server list, and the timer starts only after
 * the enter animation ends. When the countdown finishes, the hosting activity closes and the
 * stored contenders are cleared.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.FragmentChooseImmortalOrderBinding;
import com.ralrora.yay.db.ContendedImmortalDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment;
import com.ralrora.yay.ui.mainpage.viewmodel.ChooseImmortalViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseImmortalOrderFragment extends BaseFragment implements YayListeners.OnRandomOrderOperateListener{
    private FragmentChooseImmortalOrderBinding binding;
    private long orderTimeout;
    private long orderRemainTime;
    private CountDownTimer countDownTimer;
    private SimpleDateFormat sdfTime;
    /**
     * Uses a dot as decimal separator whatever the device locale, so Float.valueOf can parse the
     * two-decimal progress string back.
     */
    private DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private OrderDetailBean orderDetailBean;
    private RandomOrderOperateDialogFragment randomOrderOperateDialogFragment;


    private ChooseImmortalViewModel chooseImmortalViewModel;

    public static ChooseImmortalOrderFragment newInstance(OrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object",orderDetailBean);
        ChooseImmortalOrderFragment fragment = new ChooseImmortalOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_choose_immortal_order;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Formats a millisecond count as minutes and seconds, e.g. 125000 becomes 02:05.
        sdfTime = new SimpleDateFormat("mm:ss");
        orderDetailBean = getArguments().getParcelable("param_object");
        binding = (FragmentChooseImmortalOrderBinding) mBinding;
        chooseImmortalViewModel = new ChooseImmortalViewModel(this,mBaseLoadService);
        chooseImmortalViewModel.setOrderDetailBean(orderDetailBean);

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The countdown starts only once the enter transition has completed.
        orderCounterDown();
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this,binding.getRoot(),R.color.white);
        //对Toolbar进行配置
        mToolbarHelper.init("选择大神",R.drawable.icon_left,v->pop());
        mToolbarHelper.setRightIcon(R.drawable.icon_take_order_setting,()->{
            // The dialog is created once and reused; the chosen action comes back through
            // onRandomOrderOperate.
            if (randomOrderOperateDialogFragment == null){
                randomOrderOperateDialogFragment = RandomOrderOperateDialogFragment.newInstance();
            }
            randomOrderOperateDialogFragment.setOnRandomOrderOperateListener(this);
            randomOrderOperateDialogFragment.show(getChildFragmentManager(),"");
        });
        binding.rvRandomOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRandomOrder.setAdapter(chooseImmortalViewModel.chooseImmortalAdapter);
        // Stored contenders fill the list first; the server request follows.
        loadLocalData();
        chooseImmortalViewModel.getContendedImmortalList();

    }

    //刚进入订单页面时执行
    private void orderCounterDown(){
        orderTimeout = orderDetailBean.getTimeout();
        // Appending three zeros multiplies by 1000, turning a timeout in seconds into milliseconds
        // so it can be compared with currentTimeMillis, e.g. 1234 becomes 1234000.
        orderTimeout = Long.parseLong(orderTimeout+"000");
        orderRemainTime = orderTimeout-System.currentTimeMillis();
        countDownTimer = new CountDownTimer(orderRemainTime,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String remainTime = sdfTime.format(millisUntilFinished).toString();
                // Whole seconds left divided by whole seconds at start, rounded to two decimals.
                // With 300000 ms at start and 150000 ms left, 150/300 gives 0.50 and the bar shows
                // 50.
                float progressPercent = Float.valueOf(df.format((float)(millisUntilFinished/1000)/(orderRemainTime/1000)));
                int progress = (int)(progressPercent*100);
                binding.pbOrderPushProgress.setProgress(progress);
                binding.tvRandomOrderCounterDown.setText(remainTime);
            }
            @Override
            public void onFinish() {
                showToast("订单超时");
                getActivity().finish();
                ContendedImmortalDaoManager.clearContendedImmortal();
            }
        }.start();
    }

    //加载本地已经接收到的抢单大神的信息
    public void loadLocalData() {
        List<ContendedImmortalBean> contendedImmortalBeanList = ContendedImmortalDaoManager.getContendedImmortalBeanList();
        if (!CollectionsUtil.isEmpty(contendedImmortalBeanList)) {
            chooseImmortalViewModel.chooseImmortalAdapter.setList(contendedImmortalBeanList);
        }
    }

    /**
     * Sticky, so the last contender posted before registration is also delivered. One that arrives
     * while chooseImmortalViewModel is still null is dropped by the guard. Each accepted bean is
     * stored before being shown, so loadLocalData finds it on a later visit.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onReceivePushImmortal(ContendedImmortalBean contendedImmortalBean){
        if (contendedImmortalBean != null && chooseImmortalViewModel != null){
            ContendedImmortalDaoManager.insertContendedImmortal(contendedImmortalBean);
            chooseImmortalViewModel.addData(contendedImmortalBean);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelling stops later ticks and onFinish from touching the binding or closing the
        // activity after this fragment is gone.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRandomOrderOperate(int action) {
        // Action 1 opens cancellation of this order and 2 opens its detail page; any other value
        // does nothing.
        switch(action){
            case 1:
                start(CancelRefundOrderFragment.newInstance("cancel",orderDetailBean.getOrderId()));
                break;
            case 2:
                start(RandomOrderDetailFragment.newInstance(orderDetailBean));
                break;
        }
    }
}
