/*
 * Shows interest tags as checkboxes and records which ones are ticked in a list the caller reads
 * back with getSelectHobby. setSelectHobby copies the starting selection. Binding sets each box's
 * checked state from that list, and each click adds or removes the tag's text from it.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.databinding.ItemMyInterestBinding;

import java.util.ArrayList;
import java.util.List;

public class MyInterestAdapter extends BaseListAdapter<String> {

    private List<String> selectHobby;

    public List<String> getSelectHobby() {
        return selectHobby;
    }

    /**
     * The list is copied, or replaced by a new empty list when the input is empty or null, so
     * clicks change only the adapter's copy. It must be called before any row is clicked, since
     * the click listener writes into this list.
     */
    public void setSelectHobby(List<String> selectHobby) {
        this.selectHobby = !CollectionsUtil.isEmpty(selectHobby) ?new ArrayList<>(selectHobby) :new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_interest, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemMyInterestBinding binding = (ItemMyInterestBinding) holder.binding;
        // Checked state follows the selection; an empty or unset selection leaves the row unchecked.
        if (!CollectionsUtil.isEmpty(selectHobby)) {
            binding.tvInterestTag.setChecked(selectHobby.contains(getItem(position)) ? true : false);
        } else {
            binding.tvInterestTag.setChecked(false);
        }
        binding.tvInterestTag.setText(getItem(position));
        // The listener reads the checkbox's own text and its state after the toggle, so the list
        // matches what is on screen. Ticking an already-listed tag would add it a second time.
        binding.tvInterestTag.setOnClickListener(view -> {
            CheckBox checkbox = (CheckBox) view;
            String checkboxText = checkbox.getText().toString();
            boolean isChecked = checkbox.isChecked();
            if (isChecked) {
                selectHobby.add(checkboxText);
            } else {
                selectHobby.remove(checkboxText);
            }
        });
    }
}
