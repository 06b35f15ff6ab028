package com.ralrora.yay.event;

/**
 * Posted when the home channel tags were changed, so the home tabs are rebuilt.
 */
public class MainPageNavigatesChangeEvent {
}
