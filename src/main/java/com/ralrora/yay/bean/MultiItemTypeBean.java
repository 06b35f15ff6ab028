package com.ralrora.yay.bean;

/**
 * Common type of the welfare page's blocks, so one list adapter can hold them all.
 */
public class MultiItemTypeBean {
}
