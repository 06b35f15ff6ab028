/*
 * RxJava Function that unwraps an HttpResponse: it returns data when status is 0 and otherwise
 * throws an HttpResponseException built from the reply.
 */
package com.base.library.network;

import com.base.library.network.exception.HttpResponseException;

import io.reactivex.functions.Function;

public class ResponseChecker<T> implements Function<HttpResponse<T>, T> {

    @Override
    public T apply(HttpResponse<T> result) {
        if (!result.ok()) {
            throw new HttpResponseException(result);
        }
        return result.data;
    }
}
