/*
 * Holds cookies in an insertion-ordered map keyed by domain|path|name and mirrors the persistent
 * ones to a private SharedPreferences file under the same key. The constructor reloads that file.
 * saveFromResponse adds, replaces or deletes entries, and loadForRequest returns the live cookies
 * that match a URL while pruning expired ones. Both of these runtime methods are synchronized
 * because they share the map and write the file.
 */
package com.base.library.serializablecookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that keeps the server's cookies in memory and writes the persistent ones to
 * SharedPreferences in their Set-Cookie form, so they survive a restart of the app. Session
 * cookies live until the process ends; expired cookies are dropped when met.
 */
public class SerializableCookieJar implements CookieJar {

    private static final String PREFS_NAME = "serializable_cookies";

    private final SharedPreferences mPreferences;
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public SerializableCookieJar(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            String key = entry.getKey();
            // The domain before the first '|' rebuilds a URL for Cookie.parse, which needs one to
            // check the stored cookie's domain against; entries that fail to parse are not loaded.
            HttpUrl url = HttpUrl.parse("http://" + key.substring(0, key.indexOf('|')) + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                mCookies.put(key, cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Cookie cookie : cookies) {
            String key = keyOf(cookie);
            // A cookie that is already expired when it arrives is how a server deletes one, so it
            // removes any stored cookie with the same key instead of being kept.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                mCookies.remove(key);
                editor.remove(key);
                continue;
            }
            mCookies.put(key, cookie);
            if (cookie.persistent()) {
                editor.putString(key, cookie.toString());
            } else {
                // A session cookie clears any persistent copy under its key, so a restart cannot
                // bring back the older value.
                editor.remove(key);
            }
        }
        // apply writes in the background; the in-memory map is already current.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matches = new ArrayList<>();
        SharedPreferences.Editor editor = mPreferences.edit();
        long now = System.currentTimeMillis();
        // An explicit iterator lets expired entries be removed during the walk without a
        // ConcurrentModificationException.
        for (Iterator<Map.Entry<String, Cookie>> it = mCookies.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                matches.add(cookie);
            }
        }
        editor.apply();
        return matches;
    }

    /**
     * domain|path|name: a cookie with the same key replaces the one stored before.
     */
    private static String keyOf(Cookie cookie) {
        return cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
    }
}
