/*
 * Retrofit response converter that reads the body as a JSON envelope before handing the whole
 * envelope to the Gson adapter. When the data field holds something other than an object, the
 * converter decrypts it and puts back the resulting object or array. A data value that already
 * starts with { passes through unchanged. A missing, null or empty data field on a zero status is
 * filled with an empty object. Failures after the envelope has parsed are printed, and the
 * envelope is adapted as it then stands.
 */
package com.ralrora.yay.network;

import android.text.TextUtils;

import com.base.library.utils.AesCBC;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    final private static String TAG = "JsonResponseBodyConvert";
    private final Gson mGson;
    private final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        mGson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        String response = responseBody.string();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            // isNull is true both for a missing key and for an explicit JSON null.
            if (!jsonObject.isNull("data") && !jsonObject.getString("data").isEmpty()) {
                JSON_TYPE dataJsonType = getJSONType(jsonObject.getString("data"));
                if (!dataJsonType.equals(JSON_TYPE.JSON_TYPE_OBJECT)) {//数据非对象
                    // Any data text not starting with { is treated as ciphertext. For example,
                    // text starting with { is left alone, and text starting with any other
                    // character goes to decryption.
                    String enCryptData = jsonObject.getString("data");
                    jsonObject.remove("data");
                    //移除data后进行解密
                    String deCryptData = AesCBC.doDecrypt(enCryptData).replace("\0", "");
                    //解密完成后判断类型
                    JSON_TYPE jsonType = getJSONType(deCryptData);
                    //对判断类型进行赋值
                    if (jsonType.equals(JSON_TYPE.JSON_TYPE_OBJECT)) {//数据为对象
                        // Decrypted text starting with { becomes an object. Anything else is given
                        // to JSONArray, which throws JSONException for non-array text, and the
                        // catch below then keeps the envelope without data.
                        jsonObject.put("data", new JSONObject(deCryptData));
                    } else {//数据为数组
                        jsonObject.put("data", new JSONArray(deCryptData));
                    }
                }
            } else if (jsonObject.optInt("status") == 0) {
                // A success's missing, null or empty data field becomes an empty object; an
                // error's stays as it is, so a list-typed call still parses and reaches its error
                // message.
                jsonObject.put("data", new JSONObject());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not a JSON envelope at all is reported as a parse error.
            if (jsonObject == null) {
                throw new JsonParseException(e);
            }
        } catch (Exception e) {
            // Other failures, such as one thrown by AesCBC.doDecrypt, are printed, and conversion
            // continues with the envelope as it stands.
            e.printStackTrace();
        }
        LogUtil.d(TAG, "convert() called with: responseBody = ");
        LogUtil.j(jsonObject.toString());
        // The adapter parses the rewritten envelope text, so the target type sees data as plain
        // JSON rather than ciphertext.
        return adapter.fromJson(jsonObject.toString());
    }

    public static JSON_TYPE getJSONType(String str) {
        // Null or empty input returns JSON_TYPE_ERROR before any character is read.
        if (TextUtils.isEmpty(str)) {
            return JSON_TYPE.JSON_TYPE_ERROR;
        }

        final char[] strChar = str.substring(0, 1).toCharArray();
        final char firstChar = strChar[0];

        // Only the first character is checked. Text starting with { is OBJECT, text starting with
        // [ is ARRAY, and anything else, including leading whitespace, is ERROR.
        return firstChar == '{' ? JSON_TYPE.JSON_TYPE_OBJECT : firstChar == '[' ?
                JSON_TYPE.JSON_TYPE_ARRAY : JSON_TYPE.JSON_TYPE_ERROR;
    }


    public enum JSON_TYPE {JSON_TYPE_OBJECT, JSON_TYPE_ARRAY, JSON_TYPE_ERROR}
}
