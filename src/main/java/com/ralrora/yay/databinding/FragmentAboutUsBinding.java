/*
 * Fills the about-us screen from an AboutUsBean and wires in a toolbar included from another
 * layout. setAbout stores the bean, sets dirty bit 0x4 and requests a rebind. executeBindings then
 * copies the bean's wechat, email, micro blog, auth QQ and cooperation QQ strings into five text
 * views, and on every pass forwards to the toolbar binding. The toolbar binding is this binding's
 * single observed field, so its changes set bit 0x1 here, and invalidateAll and hasPendingBindings
 * also reach into it. The version text and content layout are exposed to callers but receive no
 * values here.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.AboutUsBean;

public class FragmentAboutUsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in total. Slot 1, the LinearLayout under the root, holds an
        // include of toolbar_template_layout whose binding occupies slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_template_layout"},
            new int[] {7},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        // The id-only views take slots 8 and 9, after the tagged text views at 2 to 6 and the
        // include at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_us_content, 8);
        sViewsWithIds.put(R.id.tv_about_us_version, 9);
    }
    // views
    @NonNull
    public final LinearLayout layoutAboutUsContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvAboutUsVersion;
    @NonNull
    public final TextView tvCooperationQq;
    @NonNull
    public final TextView tvOfficialEmail;
    @NonNull
    public final TextView tvOfficialMicro;
    @NonNull
    public final TextView tvOfficialWechat;
    @NonNull
    public final TextView tvQqAuth;
    // variables
    @Nullable
    private TextUtils mText;
    @Nullable
    private AboutUsBean mAbout;
    /**
     * Bits in use are 0x1 for a toolbar change, 0x4 for an about change and 0x8 for a full
     * invalidation. Starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutAboutUsContent = (LinearLayout) bindings[8];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[7];
        // Links the toolbar binding to this one, so a rebind requested by the toolbar is routed
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ScrollView) bindings[0];
        // The root, the include's parent and the five text views were found through binding tags.
        // Each setTag(null) frees that view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAboutUsVersion = (TextView) bindings[9];
        this.tvCooperationQq = (TextView) bindings[3];
        this.tvCooperationQq.setTag(null);
        this.tvOfficialEmail = (TextView) bindings[4];
        this.tvOfficialEmail.setTag(null);
        this.tvOfficialMicro = (TextView) bindings[5];
        this.tvOfficialMicro.setTag(null);
        this.tvOfficialWechat = (TextView) bindings[6];
        this.tvOfficialWechat.setTag(null);
        this.tvQqAuth = (TextView) bindings[2];
        this.tvQqAuth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask in executeBindings, so a full invalidation
                // rewrites the five text views even if setAbout was never called.
                mDirtyFlags = 0x8L;
        }
        // Propagates to the included toolbar so it also rebinds on the next pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 routes to setText and id 2 to setAbout. Any other id returns false, so the
        // variable is reported as not handled.
        if (78 == variableId) {
            setText((TextUtils) variable);
        }
        else if (2 == variableId) {
            setAbout((AboutUsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable TextUtils Text) {
        this.mText = Text;
    }
    @Nullable
    public TextUtils getText() {
        return mText;
    }

    public void setAbout(@Nullable AboutUsBean About) {
        this.mAbout = About;
        synchronized(this) {
            // Sets only the about bit. For example, clean flags of 0 become 0x4, and 0x4 & 0xc is
            // nonzero, so the next executeBindings rewrites all five text views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under id 2, the same id that setVariable uses for the
        // bean.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AboutUsBean getAbout() {
        return mAbout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, registered through the count of 1 passed to the super
        // constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for all properties of the toolbar binding. Returning
            // true asks for a rebind, and bit 0x1 on its own leaves the text views alone, since
            // 0x1 & 0xc is 0.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutWechat = null;
        java.lang.String aboutEmail = null;
        java.lang.String aboutMicroBlog = null;
        java.lang.String aboutAuthQq = null;
        java.lang.String aboutCooperationQq = null;
        // Reads the field once into a local, so all five strings come from the same bean even if
        // setAbout runs during the pass.
        com.ralrora.yay.bean.AboutUsBean about = mAbout;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean the five strings stay null and are written as null below.
                if (about != null) {
                    // read about.wechat
                    aboutWechat = about.getWechat();
                    // read about.email
                    aboutEmail = about.getEmail();
                    // read about.microBlog
                    aboutMicroBlog = about.getMicroBlog();
                    // read about.authQq
                    aboutAuthQq = about.getAuthQq();
                    // read about.cooperationQq
                    aboutCooperationQq = about.getCooperationQq();
                }
        }
        // Same mask as above: either setAbout (0x4) or invalidateAll (0x8) triggers these writes,
        // and a toolbar-only change (0x1) skips them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCooperationQq, aboutCooperationQq);
            TextViewBindingAdapter.setText(this.tvOfficialEmail, aboutEmail);
            TextViewBindingAdapter.setText(this.tvOfficialMicro, aboutMicroBlog);
            TextViewBindingAdapter.setText(this.tvOfficialWechat, aboutWechat);
            TextViewBindingAdapter.setText(this.tvQqAuth, aboutAuthQq);
        }
        // Runs on every pass regardless of which bits were set, so pending toolbar changes are
        // applied together with this binding's.
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAboutUsBinding)DataBindingUtil.<FragmentAboutUsBinding>inflate(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.fragment_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_about_us carries this tag. Any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
}
