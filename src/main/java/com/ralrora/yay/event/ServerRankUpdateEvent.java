package com.ralrora.yay.event;

/**
 * Posted when a ranked member was followed, so the rankings reload.
 */
public class ServerRankUpdateEvent {
}
