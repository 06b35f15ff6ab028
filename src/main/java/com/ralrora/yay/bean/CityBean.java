package com.ralrora.yay.bean;

/**
 * A city of the city list, with the letter it is grouped under ("#" when it has none).
 */
public class CityBean {
    private String city;
    private String sortLetters;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
