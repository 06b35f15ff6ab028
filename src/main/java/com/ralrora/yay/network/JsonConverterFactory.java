/*
 * Supplies Retrofit with body converters: for each declared request or reply type it asks one
 * shared Gson instance for that type's TypeAdapter and passes both into the matching converter.
 */
package com.ralrora.yay.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters for the encrypted envelope: bodies go out through JsonRequestBodyConverter,
 * replies come back through JsonResponseBodyConverter, both with Gson adapters for the declared
 * type.
 */
public class JsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The only way to build the factory, because the constructor is private; it uses a default
     * Gson with no custom settings.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once per declared type when Retrofit sets up a service method; Gson caches its
        // adapters, so types that repeat are not rebuilt.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }
}
