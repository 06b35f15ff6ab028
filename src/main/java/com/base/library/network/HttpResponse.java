/*
 * Server reply envelope; ok() treats status 0 as success.
 */
package com.base.library.network;

public class HttpResponse<T> {

    public int status;
    public String err_code;
    public String msg;
    public T data;

    public boolean ok() {
        return status == 0;
    }
}
