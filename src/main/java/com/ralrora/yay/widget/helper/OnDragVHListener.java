/*
 * Callbacks for a dragged view holder: one when a press starts the drag, one when the finger is
 * released.
 */
package com.ralrora.yay.widget.helper;

public interface OnDragVHListener {
    /**
     * 手指松开状态
     */
    void onItemFinish();

    /**
     * 手指按住状态开始拖拽
     */
    void onItemSelected();
}
