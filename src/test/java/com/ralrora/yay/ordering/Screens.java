package com.ralrora.yay.ordering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.widget.pickview.PickValueView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ordering tests read off a screen and do on it: its texts with every row of its lists
 * bound by the list's adapter, a tap in a row, a picker's wheel turned.
 */
final class Screens {

    private Screens() {
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            texts.addAll(rows((RecyclerView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The texts of every row of the list, each row bound afresh by the list's adapter (a list
     * lays out only the rows that fit on the screen).
     */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(texts(row(list, i)));
        }
        return texts;
    }

    /**
     * Clicks the view of the id in the row at the position (the row itself for View.NO_ID), as
     * the list's adapter binds it.
     */
    static void clickInRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        if (id == View.NO_ID) {
            row.performClick();
        } else {
            click(row, id);
        }
    }

    /**
     * The row at the position, as the list's adapter creates and binds it.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).binding.executePendingBindings();
        }
        return holder.itemView;
    }

    /**
     * Scrolls the picker of the id to the value at the index, as a user's swipe does.
     */
    static void pick(View root, int id, int index) {
        NumberPicker wheel = (NumberPicker) ((PickValueView) root.findViewById(id)).getChildAt(0);
        int old = wheel.getValue();
        wheel.setValue(index);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
    }
}
