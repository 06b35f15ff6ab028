package com.ralrora.yay.bean;

/**
 * One line of the balance or income bill. type is "in" or "out"; fee is the amount moved,
 * balance and income are the totals after it.
 */
public class BillDetailBean {
    private String type;
    private String action;
    private float fee;
    private float balance;
    private float income;
    private String itime;

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public float getFee() {
        return fee;
    }

    public float getBalance() {
        return balance;
    }

    public float getIncome() {
        return income;
    }

    public String getItime() {
        return itime;
    }
}
