/*
 * Connects the views of the skill-verify fragment layout to Java fields and drives two kinds of
 * view state from bound objects. The presenter supplies a click listener for five views, and a
 * VerifySkillTypeBean sets the visibility of four text views. The presenter and bean setters
 * record which input changed as a bit in mDirtyFlags, guarded by synchronizing on this object, and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * that depend on the changed input. The root layout includes the toolbar template, whose binding
 * is invalidated and executed together with this one, and instances come from inflate or bind,
 * which first checks the root view's tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.VerifySkillTypeBean;
import com.ralrora.yay.ui.mine.fragment.SkillVerifyFragment;
import com.ralrora.yay.ui.mine.viewmodel.SkillVerifyViewModel;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentSkillVerifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: 0 is the root, 1 to 9 are views reached by tag, 10 is the included
        // toolbar, and 11 to 19 are the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits directly under the root (slot 0), and its binding is stored in slot 10.
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{10}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skill_verify_game_title, 11);
        sViewsWithIds.put(R.id.tv_game_skill_info, 12);
        sViewsWithIds.put(R.id.tv_skill_image_title, 13);
        sViewsWithIds.put(R.id.et_skill_image_comment, 14);
        sViewsWithIds.put(R.id.tv_skill_video_title, 15);
        sViewsWithIds.put(R.id.et_skill_video_comment, 16);
        sViewsWithIds.put(R.id.iv_skill_video_play_btn, 17);
        sViewsWithIds.put(R.id.tv_audio_skill_title, 18);
        sViewsWithIds.put(R.id.et_verify_skill_introduce, 19);
    }

    @NonNull
    public final TextView etSkillImageComment;
    @NonNull
    public final TextView etSkillVideoComment;
    @NonNull
    public final EditText etVerifySkillIntroduce;
    @NonNull
    public final GlideImageView ivImageSkillCover;
    @NonNull
    public final ImageView ivSkillVideoPlayBtn;
    @NonNull
    public final GlideImageView ivVideoSkillCover;
    @NonNull
    public final LinearLayout layoutGameSkillInfo;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvAudioSkillTitle;
    @NonNull
    public final TextView tvGameSkillInfo;
    @NonNull
    public final TextView tvSkillImageTitle;
    @NonNull
    public final TextView tvSkillVerifyGameTitle;
    @NonNull
    public final TextView tvSkillVideoTitle;
    @NonNull
    public final TextView tvUploadSkillAudioEntry;
    @NonNull
    public final TextView tvUploadSkillVerify;
    /**
     * Bit 1 marks a toolbar change, 2 a new presenter, 8 a new bean and 16 a full invalidation;
     * the view model setter sets no bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SkillVerifyFragment.SkillPresenter mPresenter;
    @Nullable
    private VerifySkillTypeBean mVerifySkillBean;
    @Nullable
    private SkillVerifyViewModel mVerifySkillViewModel;

    public FragmentSkillVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is watched: the toolbar binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.etSkillImageComment = (TextView) bindings[14];
        this.etSkillVideoComment = (TextView) bindings[16];
        this.etVerifySkillIntroduce = (EditText) bindings[19];
        this.ivImageSkillCover = (GlideImageView) bindings[4];
        // Views reached by layout tag rather than id have that tag cleared once they have been
        // mapped.
        this.ivImageSkillCover.setTag((Object) null);
        this.ivSkillVideoPlayBtn = (ImageView) bindings[17];
        this.ivVideoSkillCover = (GlideImageView) bindings[6];
        this.ivVideoSkillCover.setTag((Object) null);
        this.layoutGameSkillInfo = (LinearLayout) bindings[1];
        this.layoutGameSkillInfo.setTag((Object) null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[10];
        // Registers the toolbar as a child binding, so its changes and rebinds flow through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.tvAudioSkillTitle = (TextView) bindings[18];
        this.tvGameSkillInfo = (TextView) bindings[12];
        this.tvSkillImageTitle = (TextView) bindings[13];
        this.tvSkillVerifyGameTitle = (TextView) bindings[11];
        this.tvSkillVideoTitle = (TextView) bindings[15];
        this.tvUploadSkillAudioEntry = (TextView) bindings[8];
        this.tvUploadSkillAudioEntry.setTag((Object) null);
        this.tvUploadSkillVerify = (TextView) bindings[9];
        this.tvUploadSkillVerify.setTag((Object) null);
        setRootTag(root);
        // Schedules the first pass, which applies the listener and all four visibilities.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough for a full pass because executeBindings tests the masks 18 and
            // 24, and both include 16.
            this.mDirtyFlags = 16;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has set bits or the toolbar still has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 54, 83 and 82 select the presenter, view model and bean respectively; any other id
        // returns false.
        if (54 == variableId) {
            setPresenter((SkillVerifyFragment.SkillPresenter) variable);
        } else if (83 == variableId) {
            setVerifySkillViewModel((SkillVerifyViewModel) variable);
        } else if (82 == variableId) {
            setVerifySkillBean((VerifySkillTypeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable SkillVerifyFragment.SkillPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 makes the next pass reapply the click listener through mask 18.
            this.mDirtyFlags |= 2;
        }
        // Notifies observers under the same id that setVariable uses for the presenter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public SkillVerifyFragment.SkillPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setVerifySkillViewModel(@Nullable SkillVerifyViewModel VerifySkillViewModel) {
        // Stored only: no bit is set and no rebind is requested, and executeBindings never reads
        // it.
        this.mVerifySkillViewModel = VerifySkillViewModel;
    }

    @Nullable
    public SkillVerifyViewModel getVerifySkillViewModel() {
        return this.mVerifySkillViewModel;
    }

    public void setVerifySkillBean(@Nullable VerifySkillTypeBean VerifySkillBean) {
        this.mVerifySkillBean = VerifySkillBean;
        synchronized (this) {
            // Bit 8 makes the next pass recompute the four visibilities through mask 24.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public VerifySkillTypeBean getVerifySkillBean() {
        return this.mVerifySkillBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; no other field is watched.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind; other ids are reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a setter running during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one presenter and one
        // bean.
        SkillVerifyFragment.SkillPresenter presenter = this.mPresenter;
        VerifySkillTypeBean verifySkillBean = this.mVerifySkillBean;
        View.OnClickListener presenterOnClickListener = null;
        int beanVoice = 0;
        int beanAccount = 0;
        int beanVideo = 0;
        int beanCover = 0;
        int beanVoiceInt1ViewVISIBLEViewGONE = 0;
        int beanAccountInt1ViewVISIBLEViewGONE = 0;
        int beanVideoInt1ViewVISIBLEViewGONE = 0;
        int beanCoverInt1ViewVISIBLEViewGONE = 0;
        // 18 is 2 or 16, so the listener is refreshed after a new presenter or a full
        // invalidation. A null presenter leaves the listener null, which clears the click handler
        // on all five views below.
        if ((dirtyFlags & 18) != 0 && presenter != null) {
            presenterOnClickListener = presenter.onClickListener;
        }
        // 24 is 8 or 16, meaning a new bean or a full invalidation. With a null bean every value
        // stays 0, so all four views end up GONE.
        if ((dirtyFlags & 24) != 0) {
            if (verifySkillBean != null) {
                beanVoice = verifySkillBean.getVoice();
                beanAccount = verifySkillBean.getAccount();
                beanVideo = verifySkillBean.getVideo();
                beanCover = verifySkillBean.getCover();
            }
            // each section is shown only when the bean flags it with 1
            boolean beanVoiceInt1 = beanVoice == 1;
            boolean beanAccountInt1 = beanAccount == 1;
            boolean beanVideoInt1 = beanVideo == 1;
            boolean beanCoverInt1 = beanCover == 1;
            if ((dirtyFlags & 24) != 0) {
                if (beanVoiceInt1) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (beanAccountInt1) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (beanVideoInt1) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (beanCoverInt1) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, a bean with voice 1 and the rest
            // 0 gives 0 for the voice view and 8 for the other three.
            beanVoiceInt1ViewVISIBLEViewGONE = beanVoiceInt1 ? 0 : 8;
            beanAccountInt1ViewVISIBLEViewGONE = beanAccountInt1 ? 0 : 8;
            beanVideoInt1ViewVISIBLEViewGONE = beanVideoInt1 ? 0 : 8;
            beanCoverInt1ViewVISIBLEViewGONE = beanCoverInt1 ? 0 : 8;
        }
        if ((dirtyFlags & 18) != 0) {
            // The same listener is set on all five clickable views.
            this.ivImageSkillCover.setOnClickListener(presenterOnClickListener);
            this.ivVideoSkillCover.setOnClickListener(presenterOnClickListener);
            this.layoutGameSkillInfo.setOnClickListener(presenterOnClickListener);
            this.tvUploadSkillAudioEntry.setOnClickListener(presenterOnClickListener);
            this.tvUploadSkillVerify.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            // Slot 2 follows account, slot 3 cover, slot 5 video and slot 7 voice.
            this.mboundView2.setVisibility(beanAccountInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(beanCoverInt1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(beanVideoInt1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(beanVoiceInt1ViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pass as part of this one.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentSkillVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSkillVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the parent and attach flag are honoured, then casts the
        // result to this class.
        return (FragmentSkillVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_skill_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSkillVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSkillVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_skill_verify, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSkillVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSkillVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws a
        // RuntimeException that names the tag found.
        if ("layout/fragment_skill_verify_0".equals(view.getTag())) {
            return new FragmentSkillVerifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
