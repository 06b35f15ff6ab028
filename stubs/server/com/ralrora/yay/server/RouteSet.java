package com.ralrora.yay.server;

/**
 * The paths of one area of the backend stand-in (login, orders, ...); listed in Routes.
 */
public interface RouteSet {

    /**
     * Registers the area's handlers with server.get(path, handler) and server.post(path, handler).
     */
    void register(YayServer server);
}
