package com.ralrora.yay.event;

/**
 * Posted when messages arrived or were read, so the message list reloads.
 */
public class MessageUpdateEvent {
}
