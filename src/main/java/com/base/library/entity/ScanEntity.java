/*
 * Mutable value holder for one scanned entry. Each field has a plain getter and setter that store
 * and return the value as given, with no checks, no derived values and no defaults beyond Java's
 * zero, false and null.
 */
package com.base.library.entity;

public class ScanEntity {
    private String ssid;
    private String capabilities;
    private int level;
    private String ipAddress;
    /**
     * For the boolean fields named isX, the accessors follow the JavaBeans isX/setX pattern, so
     * bean-based tools see the properties as hiddenSsid, connect and hasPassWord rather than the
     * field names.
     */
    private boolean isHiddenSsid;
    private boolean isConnect;
    private boolean isHasPassWord;
    /**
     * Held as a plain String; it is set independently of isHasPassWord, and no setter keeps the
     * two in step.
     */
    private String passWord;
    private int is8quan;
    private int isShare;
    private String mac;

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getIs8quan() {
        return is8quan;
    }

    public void setIs8quan(int is8quan) {
        this.is8quan = is8quan;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean isHiddenSsid() {
        return isHiddenSsid;
    }

    public void setHiddenSsid(boolean hiddenSsid) {
        isHiddenSsid = hiddenSsid;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isHasPassWord() {
        return isHasPassWord;
    }

    public void setHasPassWord(boolean hasPassWord) {
        isHasPassWord = hasPassWord;
    }
}
