/*
 * Shows a full-screen dialog for arranging channel tags in a draggable four-column grid. The
 * adapter's "my" channels come from NavigatesDaoManager and the "other" channels from
 * NavigatesHideDaoManager. ChannelManagerViewModel is always asked to update the channel data,
 * with a true flag and a loading dialog when either stored list is empty. Tapping one of the
 * user's channels posts MainPageNavigatesSelectEvent with that position and dismisses the dialog.
 * When editing finishes, both adapter lists are handed back to the view model through
 * setNavigateTags.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.ChannelAdapter;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.databinding.ActivityChannelManagerBinding;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.NavigatesHideDaoManager;
import com.ralrora.yay.event.MainPageNavigatesSelectEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.mainpage.viewmodel.ChannelManagerViewModel;
import com.ralrora.yay.widget.helper.ItemDragHelperCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelManagerDialogFragment extends BaseDialogFragment implements YayListeners.OnMyChannelItemFinishListener {
    private ActivityChannelManagerBinding binding;
    private ChannelAdapter adapter;
    private ChannelManagerViewModel channelManagerViewModel;

    public static ChannelManagerDialogFragment newInstance() {
        Bundle args = new Bundle();
        ChannelManagerDialogFragment fragment = new ChannelManagerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the translucent status bar theme lets the dialog use the whole screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_TranslucentStatusBar);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_channel_manager;
    }

    @Override
    protected void initData() {
        binding = (ActivityChannelManagerBinding) mBinding;
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        }
        init();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        }
        //设置上下左右没有边距
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The assignment replaces any earlier flags, and the next line adds the second flag. Not
        // touch modal lets touches outside the dialog's window reach the windows behind it.
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wlp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        wlp.gravity = Gravity.TOP;
        wlp.y = android.R.attr.y;
        window.setAttributes(wlp);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void init() {
        // Four columns; the span lookup below relies on this count for full-width rows.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        binding.rvChannelManager.setLayoutManager(manager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvChannelManager);
        adapter = new ChannelAdapter(getActivity(), helper, this);
        channelManagerViewModel = new ChannelManagerViewModel(this, adapter);
        // The callback needs the adapter, the adapter needs the helper, and the helper needs the
        // callback, so the adapter is attached to the callback through a setter after all three
        // exist.
        callback.setChannelAdapter(adapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // channel items take one column, other rows span the full width
                return (viewType == 1 || viewType == 3) ? 1 : 4;
            }
        });
        binding.rvChannelManager.setAdapter(adapter);
        List<HideNavigateTagBean> hideNavigateTagBeanList = NavigatesHideDaoManager.getNavigateList();
        List<NavigateTagBean> navigateList = NavigatesDaoManager.getNavigateList();
        // Either stored list being empty counts as missing data, so the update runs with true and
        // shows the loading dialog.
        if (CollectionsUtil.isEmpty(hideNavigateTagBeanList) || CollectionsUtil.isEmpty(navigateList)) {
            showLoadingDialog();
            channelManagerViewModel.updateChannelData(true);
        } else {
            channelManagerViewModel.updateChannelData(false);
        }
        // The adapter is filled from the stored lists right away, even when they are empty.
        adapter.setMyChannelItems(navigateList);
        adapter.setOtherChannelItems(hideNavigateTagBeanList);
        adapter.setOnMyChannelItemFinishListener(this);
        adapter.setOnMyChannelItemClickListener((v, position) -> {
            MainPageNavigatesSelectEvent mainPageNavigatesSelectEvent = new MainPageNavigatesSelectEvent();
            mainPageNavigatesSelectEvent.setPosition(position);
            // The event carries only the tapped position; the dialog closes right after posting
            // it.
            EventBus.getDefault().post(mainPageNavigatesSelectEvent);
            dismiss();
        });

    }

    @Override
    public void onChannelItemFinish() {
        // The view model is only created in init, so this guards against a finish callback
        // arriving before setup.
        if (channelManagerViewModel != null) {
            List<NavigateTagBean> navigateTagBeans = adapter.getmMyChannelItems();
            List<HideNavigateTagBean> hideNavigateTagBeans = adapter.getmOtherChannelItems();
            // The adapter's current lists are passed as they are, so they reflect the order and
            // membership after dragging.
            channelManagerViewModel.setNavigateTags(navigateTagBeans, hideNavigateTagBeans);
        }
    }
}
