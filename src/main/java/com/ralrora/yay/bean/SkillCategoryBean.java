/*
 * Gson reads a category's name and its sub array of skills into this read-only holder.
 */
package com.ralrora.yay.bean;

import java.util.List;

/**
 * A category of skills.
 */
public class SkillCategoryBean {
    private String name;
    private List<SkillBean> sub;

    public String getName() {
        return name;
    }

    public List<SkillBean> getSub() {
        return sub;
    }
}
