package com.ralrora.yay.server;

/**
 * Every area of the backend stand-in: one line per RouteSet.
 */
final class Routes {

    static final RouteSet[] ALL = {
            new LoginRoutes(),
    };

    private Routes() {
    }
}
