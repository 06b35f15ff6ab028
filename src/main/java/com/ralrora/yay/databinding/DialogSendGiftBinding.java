/*
 * Binds the dialog_send_gift layout and exposes the root's nine mapped child views as public
 * fields for callers to read and wire up, among them an EditText, a ViewPager, a dot container and
 * several TextViews. Nothing is bound by expression: no variables are held, and executeBindings
 * only clears the pending flag set at construction. Instances come from the static inflate and
 * bind methods, which all reach the constructor after the root tag check.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;

public class DialogSendGiftBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids are mapped to slots 1 to 9 of the bindings array. Slot 0 is the root, which is
     * found by its tag and so is the only view whose tag is cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_send_gift_remain, 1);
        sViewsWithIds.put(R.id.tv_send_gift_title, 2);
        sViewsWithIds.put(R.id.tv_send_gift_remain_title, 3);
        sViewsWithIds.put(R.id.tv_send_gift_remain, 4);
        sViewsWithIds.put(R.id.tv_send_gift_recharge, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.ll_dot, 7);
        sViewsWithIds.put(R.id.et_send_gift_input_custom, 8);
        sViewsWithIds.put(R.id.tv_send_gift_action, 9);
    }
    @NonNull
    public final android.widget.EditText etSendGiftInputCustom;
    @NonNull
    public final android.widget.RelativeLayout layoutSendGiftRemain;
    @NonNull
    public final android.widget.LinearLayout llDot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSendGiftAction;
    @NonNull
    public final android.widget.TextView tvSendGiftRecharge;
    @NonNull
    public final android.widget.TextView tvSendGiftRemain;
    @NonNull
    public final android.widget.TextView tvSendGiftRemainTitle;
    @NonNull
    public final android.widget.TextView tvSendGiftTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * All bits are set until the constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSendGiftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Ten slots; fields are filled by slot, not in order. For example,
        // R.id.et_send_gift_input_custom is put at 8 and becomes etSendGiftInputCustom.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etSendGiftInputCustom = (android.widget.EditText) bindings[8];
        this.layoutSendGiftRemain = (android.widget.RelativeLayout) bindings[1];
        this.llDot = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendGiftAction = (android.widget.TextView) bindings[9];
        this.tvSendGiftRecharge = (android.widget.TextView) bindings[5];
        this.tvSendGiftRemain = (android.widget.TextView) bindings[4];
        this.tvSendGiftRemainTitle = (android.widget.TextView) bindings[3];
        this.tvSendGiftTitle = (android.widget.TextView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Schedules one pass, which does no view work but clears the flag so hasPendingBindings
        // turns false.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and keeps nothing, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate dialog_send_gift into root, attaching when asked, and
        // return this binding type.
        return DataBindingUtil.<DialogSendGiftBinding>inflate(inflater, R.layout.dialog_send_gift, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.dialog_send_gift, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSendGiftBinding bind(@NonNull View view) {
        // Falls back to the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSendGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_send_gift_0 is accepted; any other tag, including none,
        // throws a RuntimeException that shows the tag.
        if (!"layout/dialog_send_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSendGiftBinding(bindingComponent, view);
    }
}
