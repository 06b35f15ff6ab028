package com.ralrora.yay.event;

/**
 * Carries whether the skill's owner is followed (isFocus) and blocked (isBlack), 1 for yes.
 */
public class NormalSkillDetailEvent {
    private int isFocus;
    private int isBlack;

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }
}
