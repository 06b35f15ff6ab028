package com.ralrora.yay.bean;

/**
 * A gift a member received, with how many of it.
 */
public class PersonMainGiftBean {
    private String title;
    private String img;
    private int price;
    private String unit;
    private int num;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getNum() {
        return num;
    }
}
