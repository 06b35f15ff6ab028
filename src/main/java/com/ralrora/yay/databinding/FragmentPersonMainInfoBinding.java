/*
 * Holds typed references to the views of the fragment_person_main_info layout. The layout has no
 * variables and no binding expressions, so the binding only locates views. It keeps a single dirty
 * bit that invalidateAll sets and executeBindings clears, and that bit is all hasPendingBindings
 * reports. The static inflate and bind methods end in the tag-checked constructor.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPersonMainInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Every view other than the root is found by id, filling slots 1 to 7; the root takes slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.layout_person_main_user_content, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_person_main_info_interest, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_person_main_info_signature, 3);
        sViewsWithIds.put(com.ralrora.yay.R.id.layout_person_main_info_red_packet, 4);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_person_main_info_red_packet_title, 5);
        sViewsWithIds.put(com.ralrora.yay.R.id.rv_person_main_gift, 6);
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_person_main_info_red_packet_arrow, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPersonMainInfoRedPacketArrow;
    @NonNull
    public final android.widget.RelativeLayout layoutPersonMainInfoRedPacket;
    @NonNull
    public final android.widget.LinearLayout layoutPersonMainUserContent;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPersonMainGift;
    @NonNull
    public final android.widget.TextView tvPersonMainInfoInterest;
    @NonNull
    public final android.widget.TextView tvPersonMainInfoRedPacketTitle;
    @NonNull
    public final android.widget.TextView tvPersonMainInfoSignature;

    public FragmentPersonMainInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven views registered by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPersonMainInfoRedPacketArrow = (android.widget.ImageView) bindings[7];
        this.layoutPersonMainInfoRedPacket = (android.widget.RelativeLayout) bindings[4];
        this.layoutPersonMainUserContent = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.mboundView0.setTag(null);
        this.rvPersonMainGift = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvPersonMainInfoInterest = (android.widget.TextView) bindings[2];
        this.tvPersonMainInfoRedPacketTitle = (android.widget.TextView) bindings[5];
        this.tvPersonMainInfoSignature = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // This sets the single bit, so hasPendingBindings stays true until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings, since nothing else
            // sets the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store; the id and value are not examined, and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case labels exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bit is all this pass does, since there are no expressions to apply;
            // afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static @NonNull FragmentPersonMainInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FragmentPersonMainInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding of this type, attached to the
        // parent only when attachToRoot is true.
        return (FragmentPersonMainInfoBinding)android.databinding.DataBindingUtil.<FragmentPersonMainInfoBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_person_main_info, root, attachToRoot, bindingComponent);
    }
    public static @NonNull FragmentPersonMainInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FragmentPersonMainInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind so the
        // tag check applies.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_person_main_info, null, false), bindingComponent);
    }
    public static @NonNull FragmentPersonMainInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FragmentPersonMainInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/fragment_person_main_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonMainInfoBinding(bindingComponent, view);
    }
}
