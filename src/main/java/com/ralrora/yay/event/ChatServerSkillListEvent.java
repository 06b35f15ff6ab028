package com.ralrora.yay.event;

import com.ralrora.yay.bean.PersonMainSkillInfoBean;

/**
 * Carries the chat partner's skills and courts, to pick one to order.
 */
public class ChatServerSkillListEvent {
    private PersonMainSkillInfoBean personMainSkillInfoBean;

    public PersonMainSkillInfoBean getPersonMainSkillInfoBean() {
        return personMainSkillInfoBean;
    }

    public void setPersonMainSkillInfoBean(PersonMainSkillInfoBean personMainSkillInfoBean) {
        this.personMainSkillInfoBean = personMainSkillInfoBean;
    }
}
