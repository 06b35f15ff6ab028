/*
 * Builds GET URLs by appending UTF-8 URL-encoded query parameters to a base URL; the varargs
 * overload first fills the base as a format string, then delegates.
 */
package com.base.library.utils;

import android.content.res.Configuration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class RequestUtil {

    private final static String DEFAULT_PARAMS_ENCODING = "utf-8";

    private static Configuration mConfiguration = new Configuration();

    public static String getURLBuilder(
            String baseUrl,
            Map<String, String> getParams)
            throws NullPointerException, UnsupportedEncodingException {
        StringBuilder encodedParams = new StringBuilder(baseUrl);
        // A null map returns the base unchanged, with no separator added.
        if (getParams == null)
            return encodedParams.toString();
        // Joins with & when the base already holds a query, and with ? otherwise.
        encodedParams.append(encodedParams.toString().contains("?") ? "&" : "?");
        Iterator<Map.Entry<String, String>> it = getParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            encodedParams.append(URLEncoder.encode(entry.getKey(), DEFAULT_PARAMS_ENCODING));
            encodedParams.append('=');
            // When StringUtil.isNullOrEmpty holds for the value, only key= is written.
            if (!StringUtil.isNullOrEmpty(entry.getValue()))
                encodedParams.append(
                        URLEncoder.encode(entry.getValue(), DEFAULT_PARAMS_ENCODING));
            encodedParams.append('&');
        }
        // Removes the last character, which is the trailing & after the entries, or the separator
        // just added when the map is empty. For example, a/b with {x: "1 2"} gives a/b?x=1+2, and
        // with {} gives a/b.
        encodedParams = encodedParams.delete(encodedParams.length() - 1, encodedParams.length());

        return encodedParams.toString();
    }

    public static String getURLBuilder(
            String formatBaseUrl,
            Map<String, String> getParams,
            Object... formatUrlParams)
            throws NullPointerException, UnsupportedEncodingException {
        return getURLBuilder(String.format(mConfiguration.locale,formatBaseUrl,formatUrlParams),getParams);
    }
}
