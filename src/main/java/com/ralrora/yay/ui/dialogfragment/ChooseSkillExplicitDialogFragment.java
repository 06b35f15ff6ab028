/*
 * Builds one mixed list from two optional Parcelable list arguments and shows it in a bottom-sheet
 * RecyclerView. newInstance stores the lists under two keys. initData reads them back into
 * skillList, common entries first and then courts that carry a skill id. initView gives skillList
 * to ChooseSkillAdapter. Each row binds according to its runtime type; a tap hands the row's
 * object to the listener, if one is set, and always dismisses the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.PersonMainSkillCourtBean;
import com.ralrora.yay.databinding.DialogChooseSkillBinding;
import com.ralrora.yay.databinding.ItemChooseSkillExplicitBinding;
import com.ralrora.yay.listener.YayListeners;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择技能: lists a member's skills, the common ones and then the package courts the member has
 * opened, and hands the one tapped (a NormalOrderDetailBasicInfoBean or a PersonMainSkillCourtBean)
 * to the listener.
 */
public class ChooseSkillExplicitDialogFragment extends BaseBottomSheetDialogFragment {
    private static final String COMMON_LIST = "common_list";
    private static final String MONOPOLY_LIST = "monopoly_list";
    private DialogChooseSkillBinding binding;
    private YayListeners.OnChooseSkillExplicitListener onChooseSkillExplicitListener;
    /**
     * skillList holds exactly two types, NormalOrderDetailBasicInfoBean and
     * PersonMainSkillCourtBean, in that order. The adapter tells them apart with instanceof.
     */
    private List<Object> skillList = new ArrayList<>();

    public void setOnChooseSkillExplicitListener(YayListeners.OnChooseSkillExplicitListener onChooseSkillExplicitListener) {
        this.onChooseSkillExplicitListener = onChooseSkillExplicitListener;
    }

    public static ChooseSkillExplicitDialogFragment newInstance(List<NormalOrderDetailBasicInfoBean> commonList) {
        // Passing null means no court list is stored, so only common skills appear.
        return newInstance(commonList, null);
    }

    public static ChooseSkillExplicitDialogFragment newInstance(List<NormalOrderDetailBasicInfoBean> commonList, List<PersonMainSkillCourtBean> monopolyList) {
        Bundle args = new Bundle();
        if (commonList != null) {
            // putParcelableArrayList needs an ArrayList, so any List is copied into one. A null
            // list leaves its key absent.
            args.putParcelableArrayList(COMMON_LIST, new ArrayList<>(commonList));
        }
        if (monopolyList != null) {
            args.putParcelableArrayList(MONOPOLY_LIST, new ArrayList<>(monopolyList));
        }
        ChooseSkillExplicitDialogFragment fragment = new ChooseSkillExplicitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_choose_skill;
    }

    @Override
    protected void initData() {
        binding = (DialogChooseSkillBinding) mBinding;
        // An absent key reads back as null, which the following check skips.
        List<NormalOrderDetailBasicInfoBean> commonList = getArguments().getParcelableArrayList(COMMON_LIST);
        if (commonList != null) {
            skillList.addAll(commonList);
        }
        List<PersonMainSkillCourtBean> monopolyList = getArguments().getParcelableArrayList(MONOPOLY_LIST);
        if (monopolyList != null) {
            // A court without a skill id is one the member has not opened; it can't be booked.
            for (PersonMainSkillCourtBean court : monopolyList) {
                // TextUtils.isEmpty is true for both null and "", so courts with ids "12", "" and
                // null keep only the first.
                if (!TextUtils.isEmpty(court.getSkillId())) {
                    skillList.add(court);
                }
            }
        }
    }

    @Override
    protected void initView() {
        ChooseSkillAdapter adapter = new ChooseSkillAdapter();
        binding.rvChooseSkill.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChooseSkill.setAdapter(adapter);
        // The list is set after the adapter is attached, so rows bind from the filled skillList.
        adapter.setList(skillList);
    }

    /**
     * One row per skill: its name and price; a tap chooses it and closes the dialog.
     */
    public class ChooseSkillAdapter extends BaseListAdapter<Object> {

        @Override
        @NonNull
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates its own data-bound item layout, and the holder keeps that binding
            // for onBindViewHolder.
            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_choose_skill_explicit, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ItemChooseSkillExplicitBinding itemBinding = (ItemChooseSkillExplicitBinding) holder.binding;
            Object skill = getItem(position);
            // Anything that is not a NormalOrderDetailBasicInfoBean is cast to
            // PersonMainSkillCourtBean. That is sound only because initData adds no other types.
            if (skill instanceof NormalOrderDetailBasicInfoBean) {
                NormalOrderDetailBasicInfoBean common = (NormalOrderDetailBasicInfoBean) skill;
                itemBinding.tvChooseSkillName.setText(common.getProductName());
                // Price and unit are joined with no separator, so a price of 50 and a unit of 元/小时
                // give 50元/小时.
                itemBinding.tvChooseSkillPrice.setText(MessageFormat.format("{0}{1}", common.getPrice(), common.getUnit()));
            } else {
                PersonMainSkillCourtBean court = (PersonMainSkillCourtBean) skill;
                // 包场 is appended to the product name, so a name X is shown as X包场.
                itemBinding.tvChooseSkillName.setText(MessageFormat.format("{0}包场", court.getProductName()));
                // String.valueOf makes the price text first, so MessageFormat applies none of its
                // number formatting, such as grouping 1200 as 1,200.
                itemBinding.tvChooseSkillPrice.setText(MessageFormat.format("{0}{1}", String.valueOf(court.getPrice()), court.getUnit()));
            }
            holder.itemView.setOnClickListener(v -> {
                if (onChooseSkillExplicitListener != null) {
                    // The object passed is the row's own bean, of either type, so the listener has
                    // to check which one it got.
                    onChooseSkillExplicitListener.onChooseSkillExplicit(skill);
                }
                // The sheet closes on every tap, even when no listener is set.
                dismiss();
            });
        }
    }
}
