package com.ralrora.yay.event;

import com.ralrora.yay.bean.PersonMainSkillCourtBean;

import java.util.List;

/**
 * Carries the package courts of the member whose page is shown.
 */
public class PersonMainPackagesEvent {
    private List<PersonMainSkillCourtBean> monopoly;

    public List<PersonMainSkillCourtBean> getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(List<PersonMainSkillCourtBean> monopoly) {
        this.monopoly = monopoly;
    }
}
