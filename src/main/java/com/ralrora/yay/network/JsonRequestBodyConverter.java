/*
 * Retrofit request converter that takes the value's toString as the JSON text and logs a copy of
 * it without the token. It then sends a JSON body whose only field, e, holds the output of
 * AesCBC.doEncrypt.
 */
package com.ralrora.yay.network;

import com.base.library.utils.AesCBC;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final String TAG = "JsonRequestBodyConverter";
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        JSONObject jsonObject = new JSONObject();
        LogUtil.d(TAG, "request中传递的json数据:");
        //日志中不输出token
        try {
            // If the value's text is not a JSON object, only the logging is skipped; the request
            // is still built.
            JSONObject logObject = new JSONObject(value.toString());
            logObject.remove("token");
            LogUtil.j(logObject.toString());
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            String enCryptData = AesCBC.doEncrypt(value.toString());
            LogUtil.d(TAG, "request中传递加密的json数据：" + enCryptData);
            // For body text T, the sent body is an object with the single field e set to the
            // encrypted T.
            jsonObject.put("e", enCryptData);
        } catch (Exception e){
            throw new IOException("Unable to encrypt request body", e);
        }
        // If encryption failed, an IOException is thrown instead of sending a body.
        return RequestBody.create(MEDIA_TYPE, jsonObject.toString());
    }
}
