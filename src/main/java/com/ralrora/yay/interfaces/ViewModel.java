/*
 * Contract under which an implementer releases its resources when Destroy is called at the end of
 * a view's use.
 */
package com.ralrora.yay.interfaces;

public interface ViewModel {

    /**
     * 当view终止使用的时候要调用该方法，用于清理资源
     */
    void Destroy();
}
