/*
 * Read-only contact record with two strings, each null if the source omits it.
 */
package com.ralrora.yay.bean;

/**
 * Customer-service contacts.
 */
public class CustomerServiceBean {
    private String phone;
    private String qq;

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }
}
