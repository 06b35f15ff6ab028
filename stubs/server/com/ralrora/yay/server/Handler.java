package com.ralrora.yay.server;

/**
 * Answers one path of the backend stand-in (YayServer).
 */
public interface Handler {

    /**
     * The reply's data (a JSONObject, a JSONArray, a List or a Map of JSON values), or null for a
     * reply without data. An ApiException becomes an error reply; any other exception a
     * SERVER_ERROR one.
     */
    Object handle(Request request) throws Exception;
}
