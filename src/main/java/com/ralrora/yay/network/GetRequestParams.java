/*
 * Collects request parameters in a key-sorted map and turns them into one encrypted string for
 * BaseUseCase. buildRequestParam adds the stored user's token and member_id, or visitor values
 * when no user is stored, plus os. It then serialises the map to JSON and passes it to
 * AesCBC.doEncrypt. The logged copy drops the token. If encryption throws, the exception is
 * printed and an empty string is returned instead. Because the identity keys are written into the
 * map itself, they remain after a build.
 */
package com.ralrora.yay.network;

import android.text.TextUtils;

import com.base.library.utils.AesCBC;
import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Preconditions;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class GetRequestParams {
    private static final String TAG = "PostRequestParams";
    /**
     * A TreeMap with no comparator keeps keys in natural String order, so iteration is sorted by
     * key.
     */
    private final Map<String, Object> params = new TreeMap<>();

    public GetRequestParams() {
    }

    public GetRequestParams(String key, String value) {
        put(key, value);
    }

    public GetRequestParams(Map<String, Object> params) {
        putAll(params);
    }

    public void put(String key, String value) {
        Preconditions.checkNotNull(key);
        // A null or empty value is stored as an empty string, whereas PostRequestParams rejects a
        // null value.
        if(TextUtils.isEmpty(value)){
            value="";
        }
        params.put(key, value);
    }

    public void put(String key, int value) {
        params.put(key, value);
    }

    public void put(String key, double value){
        params.put(key, value);
    }

    public void put(String key, long value) {
        params.put(key, value);
    }

    public void putAll(Map<String, Object> params) {
        Preconditions.checkNotNull(params);
        if (!CollectionsUtil.isEmpty(params)) {
            this.params.putAll(params);
        }
    }

    public Object obtain(String key) {
        return params.get(key);
    }

    public Object remove(String key) {
        return params.remove(key);
    }

    public String buildRequestParam() {
        return generateKey();
    }

    public String generateKey() {
        UserInfoBean user = UserDaoManager.getUserInfo();
        if (user != null) {
            params.put("token", user.getToken());
            params.put("member_id", user.getUserId());
        } else {
            params.put("member_id", "visitor");
            params.put("token", "");
        }
        params.put("os", "android");
        JSONObject jsonObject = new JSONObject(params);
        LogUtil.d(TAG, "request中传递的json数据");
        //日志中不输出token
        JSONObject logObject = new JSONObject(params);
        logObject.remove("token");
        LogUtil.j(logObject.toString());
        try {
            //对传入的json串进行加密
            String enCryptData = AesCBC.doEncrypt(jsonObject.toString());
            LogUtil.d(TAG, "request中传递加密的json数据：" + enCryptData);
            return enCryptData;
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public GetRequestParams copy() {
        // The copy also carries any token, member_id and os keys that an earlier build wrote in.
        Map<String, Object> copyMap = new HashMap<>(params);
        return new GetRequestParams(copyMap);
    }

    public Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            // Null or empty input yields null rather than an empty map.
            return null;
        }

        Map<String, String> sortMap = new TreeMap<>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {

            // Plain String comparison, giving the same order as a TreeMap without a comparator.
            return str1.compareTo(str2);
        }
    }
}
