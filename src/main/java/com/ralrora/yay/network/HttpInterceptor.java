package com.ralrora.yay.network;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptors of the shared OkHttp client.
 */
public class HttpInterceptor {

    private static final String CACHE_CONTROL = "Cache-Control";
    private static final int MAX_AGE_SECONDS = 60;

    /**
     * Gives a reply that carries no caching header of its own a short max-age, so that the HTTP
     * cache RetrofitUtil sets up when it gets a cache folder may keep it; other replies pass as
     * they are.
     */
    public static final Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> {
        Response response = chain.proceed(chain.request());
        if (response.header(CACHE_CONTROL) != null) {
            return response;
        }
        return response.newBuilder()
                .header(CACHE_CONTROL, "public, max-age=" + MAX_AGE_SECONDS)
                .build();
    };
}
