package com.ralrora.yay.event;

/**
 * Posted when the balance or income changed, so the account page reloads.
 */
public class MyAccountUpdateEvent {
}
