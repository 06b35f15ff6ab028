package com.ralrora.yay.event;

/**
 * Carries the package-court filter on order taking: "1" for courts taking orders, "all" for all.
 */
public class PackageCourtReserveEvent {
    private String isReserved;

    public String getIsReserved() {
        return isReserved;
    }

    public void setIsReserved(String isReserved) {
        this.isReserved = isReserved;
    }
}
