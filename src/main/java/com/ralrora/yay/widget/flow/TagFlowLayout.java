package com.ralrora.yay.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it, or unselects it when it was
 * selected; with a maximum of one, selecting a tag unselects the previous one, and with a higher
 * maximum further taps are ignored once it is reached (-1: no maximum). Checkable tags show their
 * selection as their checked state.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tagView);
            final int position = i;
            tagView.setOnClickListener(v -> doSelect(position));
            if (preChecked.contains(i)) {
                setChildChecked(position, true);
            } else if (tagView instanceof Checkable && ((Checkable) tagView).isChecked()) {
                // A tag the adapter built checked counts as selected, unless the adapter names
                // its selection with setSelectedList.
                if (preChecked.isEmpty()) {
                    mSelectedView.add(position);
                } else {
                    ((Checkable) tagView).setChecked(false);
                }
            }
        }
    }

    private void doSelect(int position) {
        if (mSelectedView.contains(position)) {
            setChildChecked(position, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            setChildChecked(mSelectedView.iterator().next(), false);
            setChildChecked(position, true);
        } else if (mSelectedMax <= 0 || mSelectedView.size() < mSelectedMax) {
            setChildChecked(position, true);
        } else {
            // Over the maximum: undo the tap's own toggle of a checkable tag.
            View view = getChildAt(position);
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(false);
            }
        }
    }

    private void setChildChecked(int position, boolean checked) {
        View view = getChildAt(position);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view);
        }
    }
}
