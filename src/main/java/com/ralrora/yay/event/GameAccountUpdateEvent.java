package com.ralrora.yay.event;

/**
 * Posted when a game account was added, changed or deleted, so the account lists reload.
 */
public class GameAccountUpdateEvent {
}
