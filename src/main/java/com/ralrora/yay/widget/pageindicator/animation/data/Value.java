package com.ralrora.yay.widget.pageindicator.animation.data;

/**
 * Value used by animation object, to get data from it.
 */
public interface Value {
}
