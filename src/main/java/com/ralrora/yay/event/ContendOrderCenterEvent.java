package com.ralrora.yay.event;

/**
 * Posted when an order of the reward hall was contended, so the hall list reloads.
 */
public class ContendOrderCenterEvent {
}
