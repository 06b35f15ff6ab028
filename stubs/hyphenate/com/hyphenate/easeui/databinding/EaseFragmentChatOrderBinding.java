/*
 * Maps the views of ease_fragment_chat_order to fields in the form data binding generates for a
 * layout without variables. The indexes in sViewsWithIds (1 to 3) are the slots mapBindings fills,
 * and slot 0 is the root LinearLayout. Binding has nothing to set, so it only clears the dirty
 * flags.
 */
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Stand-in for the EaseUI kit's binding of ease_fragment_chat_order, the chat screen with its
 * order strip, in the generated form. It has no variables; it exposes the views the chat screen
 * (EaseChatFragment) uses, and the app's chat screen finds the order strip's views by id.
 */
public class EaseFragmentChatOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ease_title_bar, 1);
        sViewsWithIds.put(R.id.ease_message_list, 2);
        sViewsWithIds.put(R.id.ease_input_menu, 3);
    }
    @NonNull
    public final EaseChatInputMenu easeInputMenu;
    @NonNull
    public final ListView easeMessageList;
    @NonNull
    public final EaseTitleBar easeTitleBar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EaseFragmentChatOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.easeInputMenu = (EaseChatInputMenu) bindings[3];
        this.easeMessageList = (ListView) bindings[2];
        this.easeTitleBar = (EaseTitleBar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return DataBindingUtil.<EaseFragmentChatOrderBinding>inflate(inflater, R.layout.ease_fragment_chat_order, root,
                attachToRoot);
    }

    @NonNull
    public static EaseFragmentChatOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/ease_fragment_chat_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EaseFragmentChatOrderBinding(bindingComponent, view);
    }
}
