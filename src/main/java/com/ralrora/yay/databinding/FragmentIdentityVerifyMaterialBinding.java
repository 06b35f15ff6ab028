/*
 * Ties the identity-material layout to an IdentityVerifyMaterialViewModel: the constructor maps
 * the inflated views into fields, setModel stores the model and marks it dirty, and
 * executeBindings later installs that model as the click listener on the three upload images. A
 * nested toolbar binding is held as a contained binding, so invalidation, pending checks and
 * rebinding are passed on to it. Pending work is kept in a bitmask: 0x1 means the toolbar changed,
 * 0x2 means a model was set and 0x4 means a full refresh. Writers set bits under the instance
 * lock, and executeBindings clears them in one step.
 */
package com.ralrora.yay.databinding;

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
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.viewmodel.IdentityVerifyMaterialViewModel;

public class FragmentIdentityVerifyMaterialBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivIdentityMaterialUploadBack;
    @NonNull
    public final ImageView ivIdentityMaterialUploadFace;
    @NonNull
    public final ImageView ivIdentityMaterialUploadHand;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private IdentityVerifyMaterialViewModel mModel;
    /**
     * After construction this is read and changed inside synchronized (this), so setters on other
     * threads and executeBindings do not lose each other's bits.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvIdentityMaterialSample;

    public FragmentIdentityVerifyMaterialBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 tells the base class to observe one field, the toolbar binding, which reaches
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Six slots are filled: 0 is the root, 1 to 3 are the face, back and hand images, 4 is the
        // included toolbar, and 5 is the sample text.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, FragmentIdentityVerifyMaterialBinding.sIncludes, FragmentIdentityVerifyMaterialBinding.sViewsWithIds);
        this.ivIdentityMaterialUploadBack = (ImageView) bindings[2];
        this.ivIdentityMaterialUploadBack.setTag((Object) null);
        this.ivIdentityMaterialUploadFace = (ImageView) bindings[1];
        this.ivIdentityMaterialUploadFace.setTag((Object) null);
        this.ivIdentityMaterialUploadHand = (ImageView) bindings[3];
        this.ivIdentityMaterialUploadHand.setTag((Object) null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[4];
        this.setContainedBinding((ViewDataBinding) this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // The sample text is located by resource id through sViewsWithIds rather than by a binding
        // tag, so it has no tag to clear.
        this.tvIdentityMaterialSample = (TextView) bindings[5];
        this.setRootTag(root);
        // Replaces the -1 set above with 4, which still passes the 0x6 mask, so the first
        // executeBindings sets the listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 toolbar bit is dropped; the toolbar is
            // invalidated on its own just after.
            this.mDirtyFlags = 4L;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports true while either this binding or the toolbar has work; for example, flags of 0
        // here with a pending toolbar change still give true.
        if (!this.layoutToolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (39 == variableId) {
            this.setModel((IdentityVerifyMaterialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final IdentityVerifyMaterialViewModel Model) {
        // A null model is accepted; the next executeBindings then passes null to all three images
        // as their click listener.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Views are not touched here; the rebind request defers the listener change to
        // executeBindings.
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public IdentityVerifyMaterialViewModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLayoutToolbar(final ToolbarTemplateLayoutBinding LayoutToolbar, final int fieldId) {
        switch (fieldId) {
            // A toolbar change reported with field id 0 sets bit 0x1 and returns true, so the base
            // class schedules a rebind. Any other field id returns false.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock. A change that arrives while views are
            // being updated then sets fresh bits and causes another pass, instead of being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IdentityVerifyMaterialViewModel mModel = this.mModel;
        // The 0x6 mask matches a new model (0x2) or a full refresh (0x4); a toolbar-only change
        // (0x1) leaves the listeners alone.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // The cast means a non-null model must implement View.OnClickListener or this throws
            // ClassCastException. All three images share that one listener.
            this.ivIdentityMaterialUploadBack.setOnClickListener((View.OnClickListener) mModel);
            this.ivIdentityMaterialUploadFace.setOnClickListener((View.OnClickListener) mModel);
            this.ivIdentityMaterialUploadHand.setOnClickListener((View.OnClickListener) mModel);
        }
        // The toolbar's pending bindings run after this binding's own views.
        this.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentIdentityVerifyMaterialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityVerifyMaterialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identity_verify_material, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIdentityVerifyMaterialBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityVerifyMaterialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_identity_verify_material, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIdentityVerifyMaterialBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityVerifyMaterialBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, including null, ends in the
        // RuntimeException below.
        if ("layout/fragment_identity_verify_material_0".equals(view.getTag())) {
            return new FragmentIdentityVerifyMaterialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Sized to the six slots. setIncludes records that view 0, the root, holds the
        // toolbar_template_layout include at slot 4.
        sIncludes = new IncludedLayouts(6);
        FragmentIdentityVerifyMaterialBinding.sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{4}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the sample text is looked up by resource id, and it goes into slot 5.
        FragmentIdentityVerifyMaterialBinding.sViewsWithIds.put(R.id.tv_identity_material_sample, 5);
    }
}
