/*
 * Presents a bottom-sheet list of game grades and reports the one the user taps. newInstance
 * stores the current grade and the full grade list in the arguments. initData restores them and
 * fills the adapter. Each bound row gets a small view model holding its grade and a click
 * listener. A click reports the grade to the listener registered through setOnGameGradeListener,
 * records it as the current selection and closes the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.databinding.DialogSkillGameGradeListBinding;
import com.ralrora.yay.databinding.ItemSkillGameGradeBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.ArrayList;

/**
 * @Description 接单游戏时填写的段位等级
 */
public class SkillGameGradeDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String SKILL_GAME_GRADE = "skill_game_grade";
    public static final String SKILL_GAME_GRADE_LIST = "skill_game_grade_list";
    private ArrayList<String> gameGradeList;
    private DialogSkillGameGradeListBinding binding;
    private SkillGradeAdapter skillGradeAdapter;
    private String numSel;
    private YayListeners.onGameGradeListener onGameGradeListener;

    /**
     * numSel is the grade currently chosen; it is compared by string equality with each list entry
     * to decide which row shows its check mark.
     */
    public static SkillGameGradeDialogFragment newInstance(String numSel, ArrayList<String> gameGradeList) {

        Bundle args = new Bundle();
        args.putString(SKILL_GAME_GRADE, numSel);
        args.putStringArrayList(SKILL_GAME_GRADE_LIST, gameGradeList);
        SkillGameGradeDialogFragment fragment = new SkillGameGradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_skill_game_grade_list;
    }

    @Override
    protected void initData() {
        // Falls back to "0" when no grade was stored or a null was stored, so the equals check in
        // onBindViewHolder never runs against null.
        numSel = getArguments().getString(SKILL_GAME_GRADE, "0");
        gameGradeList = getArguments().getStringArrayList(SKILL_GAME_GRADE_LIST);
        binding = (DialogSkillGameGradeListBinding) mBinding;
        binding.rvGameGradeList.setLayoutManager(new LinearLayoutManager(getContext()));
        skillGradeAdapter = new SkillGradeAdapter();
        binding.rvGameGradeList.setAdapter(skillGradeAdapter);
        skillGradeAdapter.setList(gameGradeList);
    }

    @Override
    protected void initView() {
    }


    /**
     * Must be called before the user taps a row, because the row click handler calls this listener
     * without a null check.
     */
    public void setOnGameGradeListener(YayListeners.onGameGradeListener onGameGradeListener) {
        this.onGameGradeListener = onGameGradeListener;
    }

    public class SkillGradeAdapter extends BaseListAdapter<String> {
        /**
         * These two fields are overwritten on every bind, so they only ever hold the most recently
         * bound row, not the row being clicked.
         */
        private ItemSkillGameGradeBinding gradeBinding;
        private ItemSkillGradeViewModel itemSkillGradeViewModel;

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_skill_game_grade, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            String grade = getItem(position);
            gradeBinding = (ItemSkillGameGradeBinding) holder.binding;
            // A new view model is created for each bind, so every row's click listener carries
            // that row's own grade.
            itemSkillGradeViewModel = new ItemSkillGradeViewModel(grade);
            gradeBinding.setItemSkillGameViewModel(itemSkillGradeViewModel);
            // Only the row whose text equals numSel shows the check box; for example, with numSel
            // "3" and the list ["1","2","3"], only the third row shows it. All other rows
            // explicitly hide it, because recycled rows may still be showing it from an earlier
            // bind.
            if (grade.equals(numSel)) {
                gradeBinding.cbGameGradeSel.setVisibility(View.VISIBLE);
            } else {
                gradeBinding.cbGameGradeSel.setVisibility(View.GONE);
            }
        }

        /**
         * Hands the row's grade and its click behaviour to the item layout through data binding.
         */
        public class ItemSkillGradeViewModel {

            public String gameGrade;

            public View.OnClickListener itemGameGradeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told first, then numSel is updated and the list is rebound
                    // so the check mark moves, and finally the sheet is dismissed.
                    onGameGradeListener.onGameGradeSelect(gameGrade);
                    numSel = gameGrade;
                    SkillGradeAdapter.this.notifyDataSetChanged();
                    dismiss();
                }
            };

            public ItemSkillGradeViewModel(String gameGrade) {
                this.gameGrade = gameGrade;
            }
        }
    }
}
