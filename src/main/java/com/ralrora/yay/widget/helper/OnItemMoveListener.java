package com.ralrora.yay.widget.helper;

/**
 *  拖拽移动监听
 */

public interface OnItemMoveListener {
    /**
     * 拖拽数据移动
     *
     * @param startPos 被移动的position
     * @param endPos   移动到的position
     */
    void onItemMove(int startPos, int endPos);
}
