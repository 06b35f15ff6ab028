/*
 * Callback that receives the position of a clicked list item.
 */
package com.base.library.listener;

public interface OnItemClickListener {

    void itemClick(int pos);
}
