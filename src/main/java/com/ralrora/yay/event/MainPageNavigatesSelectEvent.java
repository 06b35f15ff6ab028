package com.ralrora.yay.event;

/**
 * Asks the home page to select the channel tab at position.
 */
public class MainPageNavigatesSelectEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
