package com.ralrora.yay.widget.pageindicator.animation.type;

/**
 * Animation type which defines how animation works inside pager indicator progress
 * values.
 * <p>
 * <p>{@link #NONE} - none specific animation (default).
 * <p>{@link #COLOR} - used for color animation effect.
 * <p>{@link #SCALE} - used for scale animation effect.
 * <p>{@link #WORM} - used for worm animation effect.
 * <p>{@link #SLIDE} - used for slide animation effect.
 * <p>{@link #FILL} - used for fill animation effect.
 * <p>{@link #THIN_WORM} - used for thin worm animation effect.
 * <p>{@link #DROP} - used for drop animation effect.
 * <p>{@link #SWAP} - used for swap animation effect.
 */
public enum AnimationType {
    /**
     * Keep NONE first as the default; values() and ordinal() follow this order, so reordering
     * changes any stored or compared index.
     */
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP
}
