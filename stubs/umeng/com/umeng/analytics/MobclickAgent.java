package com.umeng.analytics;

/**
 * Stand-in for Umeng's analytics agent. No analytics service is reached from this machine, so
 * there is nothing to collect and no debug output to switch on.
 */
public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void setDebugMode(boolean debugMode) {
    }
}
