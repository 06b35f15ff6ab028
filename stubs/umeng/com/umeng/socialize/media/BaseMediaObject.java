package com.umeng.socialize.media;

/**
 * Stand-in for Umeng's base of what can be shared.
 */
public abstract class BaseMediaObject {

    /**
     * Whether there is something to share: a link or a picture.
     */
    public abstract boolean hasContent();
}
