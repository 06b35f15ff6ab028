/*
 * Collects request parameters in a key-sorted map that BaseUseCase turns into a JSON string.
 * buildRequestParam first writes the stored user's token and member_id, or visitor values when
 * none is stored, plus os. It returns the live map rather than a copy, so later puts change what
 * was returned. Unlike GetRequestParams, it does no encryption itself, and it also accepts string
 * lists and floats.
 */
package com.ralrora.yay.network;

import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Preconditions;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PostRequestParams {
    private static final String TAG = "PostRequestParams";
    private final Map<String, Object> params = new TreeMap<>();

    public PostRequestParams() {
    }

    public PostRequestParams(String key, String value) {
        put(key, value);
    }

    public PostRequestParams(Map<String, Object> params) {
        putAll(params);
    }

    public void put(String key, String value) {
        Preconditions.checkNotNull(key);
        // A null value is rejected with a NullPointerException, so a blank field needs an empty
        // string.
        Preconditions.checkNotNull(value);
        params.put(key, value);
    }

    public void put(String key, List<String> list){
        // The list is stored as given; JSONObject later turns a collection value into a JSON
        // array.
        params.put(key, list);
    }

    public void put(String key, int value) {
        params.put(key, value);
    }

    public void put(String key, double value) {
        params.put(key, value);
    }

    public void put(String key, float value) {
        params.put(key, value);
    }


    public void put(String key, long value) {
        params.put(key, value);
    }

    public void putAll(Map<String, Object> params) {
        Preconditions.checkNotNull(params);
        if (!CollectionsUtil.isEmpty(params)) {
            // An empty map is skipped, and a null map throws before that check.
            this.params.putAll(params);
        }
    }

    public Object obtain(String key) {
        return params.get(key);
    }

    public Object remove(String key) {
        return params.remove(key);
    }

    public Map<String, Object> buildRequestParam() {
        generateKey();
        return params;
    }

    public void generateKey() {
        UserInfoBean user = UserDaoManager.getUserInfo();
        if (user != null) {
            // These keys are rewritten on every build, so a change of stored user between builds
            // is picked up.
            params.put("token", user.getToken());
            params.put("member_id", user.getUserId());
        } else {
            params.put("member_id", "visitor");
            params.put("token", "");
        }
        params.put("os", "android");
    }

    public PostRequestParams copy() {
        // The copy goes through a HashMap, and the new instance's TreeMap restores key order.
        Map<String, Object> copyMap = new HashMap<>(params);
        return new PostRequestParams(copyMap);
    }

    public Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {

            return str1.compareTo(str2);
        }
    }
}
