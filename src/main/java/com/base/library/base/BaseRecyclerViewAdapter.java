/*
 * Generic RecyclerView adapter base that owns one list of items and leaves view-holder creation to
 * subclasses. Its mutators change the list and then notify RecyclerView, so items should be
 * changed through them rather than through the list that getList returns. It also acts as paint,
 * visibility and margin provider for the divider decorations. The defaults are zero margins, a
 * null paint and no hidden dividers, and subclasses can override these per position. A click
 * listener is stored for subclasses to attach in their holders.
 */
package com.base.library.base;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.base.library.divider.FlexibleDividerDecoration;
import com.base.library.divider.HorizontalDividerItemDecoration;
import com.base.library.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:Rv基类Adapter
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * 数据
     */
    protected ArrayList<T> dataList;
    /**
     * 上下文对象
     */
    protected Context context;
    /**
     * 布局填充器
     */
    protected LayoutInflater inflater;
    /**
     * 点击事件的监听
     */
    protected OnItemClickListener itemClickListener;
    protected final int ITEM_TOP = 1001;
    protected final int ITEM_OTHER = 1002;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Created here and not replaced by this class, so the mutators below use it without null
        // checks.
        dataList = new ArrayList<>();
    }

    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 设置列表数据
     */
    public void setList(List<T> datas) {
        // Items are copied into the existing list, so later edits to the caller's list do not
        // reach the adapter; null or empty input leaves the adapter empty.
        dataList.clear();
        if (datas != null && !datas.isEmpty()) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     */
    public List<T> getList() {
        // Returns the live backing list; changing it directly skips the notify calls, so rows can
        // stay stale until the next notify.
        return dataList;
    }

    public void addOneNew(T t) {
        if (null != t) {
            // Inserts at index 0, which shifts every existing item down by one, then redraws the
            // whole list.
            dataList.add(0, t);
            notifyDataSetChanged();
        }
    }

    public void addNewList(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            // The batch keeps its own order at the front: existing [c, d] plus [a, b] gives [a, b,
            // c, d].
            dataList.addAll(0, datas);
            notifyDataSetChanged();
        }
    }

    public void addMoreList(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            dataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addOneMore(T t) {
        if (null != t) {
            dataList.add(t);
            // After the append the new item sits at size minus one, for example index 4 when the
            // list grows from 4 to 5, so only that row is announced as inserted.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    private boolean isSafePosition(int position) {
        // Also rejects a null list, so getItem returns null instead of throwing for any index
        // outside 0 to size-1.
        return dataList != null && position >= 0 && position < dataList.size();
    }

    public T getItem(int position) {
        if (isSafePosition(position)) {
            return dataList.get(position);
        } else
            return null;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        return null;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }

    /**
     * 设置点击事件的监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
