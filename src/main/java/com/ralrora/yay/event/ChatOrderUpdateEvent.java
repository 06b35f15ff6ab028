package com.ralrora.yay.event;

/**
 * Posted when the order shown in a chat changed, so the chat reloads it.
 */
public class ChatOrderUpdateEvent {
}
