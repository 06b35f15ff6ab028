package com.ralrora.yay.config;

import com.base.library.config.ReleaseConfig;

/**
 * The app's release settings. The backend's address comes from the system property "yay.host";
 * without it the app talks to the backend stand-in on this machine.
 */
public class YayReleaseConfig extends ReleaseConfig {

    public static final String HOST_PROPERTY = "yay.host";
    public static final String DEFAULT_HOST = "http://127.0.0.1:18080/";

    /**
     * Base URL of the backend, ending in "/".
     */
    public static String getHttpHostUrl() {
        return System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
    }

    @Override
    public void set_appVersion() {
        _appVersion = Version.VERSION_DEBUG;
    }
}
