/*
 * Each photo path is a separate field with its own getter and setter, and nothing here checks
 * them.
 */
package com.ralrora.yay.event;

/**
 * Carries the uploaded paths of the three identity photos: front, reverse and held.
 */
public class IdentityVerifyMaterialEvent {
    /**
     * Each path stays null until its setter runs, so a receiver should check all three.
     */
    private String frontPath;
    private String reversePath;
    private String holdPath;

    public String getFrontPath() {
        return frontPath;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
    }

    public String getReversePath() {
        return reversePath;
    }

    public void setReversePath(String reversePath) {
        this.reversePath = reversePath;
    }

    public String getHoldPath() {
        return holdPath;
    }

    public void setHoldPath(String holdPath) {
        this.holdPath = holdPath;
    }
}
