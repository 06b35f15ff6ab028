package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Umeng's UMShareAPI. Third-party sign-in takes the profile of this machine's
 * account on the platform from the Java system properties umeng.auth.PLATFORM.KEY, PLATFORM
 * being weixin or sina (for example -Dumeng.auth.weixin.unionid=u1 -Dumeng.auth.weixin.name=Amy):
 * onComplete gets every KEY set for the platform, as the callers read them (weixin: unionid,
 * openid, name, sex, profile_image_url; sina: uid, name, gender, avatar_hd). With none set, or no
 * app id for the platform (PlatformConfig), onError tells that the platform can't be reached.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = profileOf(platform);
        if (!PlatformConfig.isConfigured(platform)) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(platform + " has no app id"));
        } else if (profile.isEmpty()) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException("no " + platform + " account on this machine"));
        } else {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
        }
    }

    /**
     * Sign-in answers at once here, so no result comes back through an activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> profileOf(SHARE_MEDIA platform) {
        String prefix = "umeng.auth." + platform.name().toLowerCase(Locale.ROOT) + ".";
        Map<String, String> profile = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                profile.put(name.substring(prefix.length()), System.getProperty(name));
            }
        }
        return profile;
    }
}
