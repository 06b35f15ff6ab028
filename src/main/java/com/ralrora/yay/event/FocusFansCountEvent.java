package com.ralrora.yay.event;

/**
 * Tells that the number of follows ("att") or fans ("fans") changed; type is which.
 */
public class FocusFansCountEvent {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
