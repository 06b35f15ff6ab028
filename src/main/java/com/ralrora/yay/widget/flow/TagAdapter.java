/*
 * Holds the tag data and the set of positions to show as selected. setSelectedList replaces that
 * set and calls the listener, which TagFlowLayout registers on itself to rebuild all tag views and
 * apply the set. The package-private getter and listener setter are how the layout reaches them.
 * getView builds each tag, and onSelected and unSelected are empty hooks for subclasses.
 */
package com.ralrora.yay.widget.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and hears which tags get selected or unselected.
 * setSelectedList marks tags as selected; the layout showing this adapter applies it at once.
 */
public abstract class TagAdapter<T> {

    /**
     * The list constructor keeps the caller's list itself, so later changes to it show up in
     * getCount and getItem; the array constructor copies into a new list.
     */
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        // A null list counts as no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void setSelectedList(int... poses) {
        // Calling it with no positions empties the selection; a repeated position is kept once.
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Returns the live set, not a copy.
     */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
