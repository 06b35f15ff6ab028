/*
 * Holds static release settings. isReleaseVersion is computed once, when the class is first
 * initialized, by comparing _appVersion with Version.VERSION_RELEASE, so later assignments to
 * _appVersion do not change it.
 */
package com.base.library.config;

/**
 * 发布版本设置
 */
public abstract class ReleaseConfig {

    public static String _appVersion = "";

    public static boolean isReleaseVersion = Version.VERSION_RELEASE.equals(_appVersion);

    /**
     * 环信AppKey
     */
    public static String getHxAppKey() {
        return "YOUR_HX_APP_KEY";
    }

    public abstract void set_appVersion();

    /**
     * 版本
     */
    public final static class Version {

        public static final String VERSION_DEBUG = "Debug";
        public static final String VERSION_RELEASE = "Release";

    }
}
