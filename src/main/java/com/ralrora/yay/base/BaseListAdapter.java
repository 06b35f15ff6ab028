package com.ralrora.yay.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrora.yay.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T, with getHeaderCount() rows before the items and getFooterCount()
 * rows after them. Positions are adapter positions: with one header, getItem(1) is the first
 * item.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> list = new ArrayList<>();

    public int getHeaderCount() {
        return 0;
    }

    public int getFooterCount() {
        return 0;
    }

    /**
     * Number of items, headers and footers left out.
     */
    public int getDataCount() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getDataCount() + getFooterCount();
    }

    /**
     * The item shown at an adapter position, or null for a header, footer or a position past the
     * items.
     */
    public T getItem(int position) {
        int index = position - getHeaderCount();
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Shows this list itself (not a copy); null shows none.
     */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void addItemToFoot(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at an adapter position. Every row is rebound, so positions that rows
     * captured when they were bound stay right.
     */
    public void removeItemByPosition(int position) {
        list.remove(position - getHeaderCount());
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    protected LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * The binding variable a row of this view type takes its view model in; by default none
     * (BR._all).
     */
    protected int getViewModelBRId(int viewType) {
        return BR._all;
    }
}
