package com.hyphenate.easeui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.sunfusheng.glideimageview.GlideImageView;

/**
 * Stand-in for the EaseUI kit's binding of ease_fragment_chat_order, the chat screen with its
 * order strip, in the generated form. It has no variables, so it only exposes its views.
 */
public class EaseFragmentChatOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ease_title_bar, 1);
        sViewsWithIds.put(R.id.layout_chat_order, 2);
        sViewsWithIds.put(R.id.iv_chat_order_skill_avatar, 3);
        sViewsWithIds.put(R.id.tv_chat_order_skill_name, 4);
        sViewsWithIds.put(R.id.tv_chat_order_skill_price, 5);
        sViewsWithIds.put(R.id.layout_chat_order_progress, 6);
        sViewsWithIds.put(R.id.tv_chat_order_skill_time, 7);
        sViewsWithIds.put(R.id.iv_chat_order_order_status, 8);
        sViewsWithIds.put(R.id.tv_chat_order_status_first, 9);
        sViewsWithIds.put(R.id.tv_chat_order_status_second, 10);
        sViewsWithIds.put(R.id.tv_chat_order_status_third, 11);
        sViewsWithIds.put(R.id.tv_chat_order_status_fourth, 12);
        sViewsWithIds.put(R.id.tv_chat_order_action, 13);
        sViewsWithIds.put(R.id.ease_message_list, 14);
        sViewsWithIds.put(R.id.ease_input_menu, 15);
    }
    @NonNull
    public final EaseChatInputMenu easeInputMenu;
    @NonNull
    public final ListView easeMessageList;
    @NonNull
    public final EaseTitleBar easeTitleBar;
    @NonNull
    public final ImageView ivChatOrderOrderStatus;
    @NonNull
    public final GlideImageView ivChatOrderSkillAvatar;
    @NonNull
    public final LinearLayout layoutChatOrder;
    @NonNull
    public final LinearLayout layoutChatOrderProgress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChatOrderAction;
    @NonNull
    public final TextView tvChatOrderSkillName;
    @NonNull
    public final TextView tvChatOrderSkillPrice;
    @NonNull
    public final TextView tvChatOrderSkillTime;
    @NonNull
    public final TextView tvChatOrderStatusFirst;
    @NonNull
    public final TextView tvChatOrderStatusFourth;
    @NonNull
    public final TextView tvChatOrderStatusSecond;
    @NonNull
    public final TextView tvChatOrderStatusThird;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EaseFragmentChatOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.easeInputMenu = (EaseChatInputMenu) bindings[15];
        this.easeMessageList = (ListView) bindings[14];
        this.easeTitleBar = (EaseTitleBar) bindings[1];
        this.ivChatOrderOrderStatus = (ImageView) bindings[8];
        this.ivChatOrderSkillAvatar = (GlideImageView) bindings[3];
        this.layoutChatOrder = (LinearLayout) bindings[2];
        this.layoutChatOrderProgress = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChatOrderAction = (TextView) bindings[13];
        this.tvChatOrderSkillName = (TextView) bindings[4];
        this.tvChatOrderSkillPrice = (TextView) bindings[5];
        this.tvChatOrderSkillTime = (TextView) bindings[7];
        this.tvChatOrderStatusFirst = (TextView) bindings[9];
        this.tvChatOrderStatusFourth = (TextView) bindings[12];
        this.tvChatOrderStatusSecond = (TextView) bindings[10];
        this.tvChatOrderStatusThird = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EaseFragmentChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EaseFragmentChatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EaseFragmentChatOrderBinding>inflate(inflater, R.layout.ease_fragment_chat_order, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static EaseFragmentChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EaseFragmentChatOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ease_fragment_chat_order, null, false), bindingComponent);
    }

    @NonNull
    public static EaseFragmentChatOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EaseFragmentChatOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/ease_fragment_chat_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EaseFragmentChatOrderBinding(bindingComponent, view);
    }
}
