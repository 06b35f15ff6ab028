package com.ralrora.yay.server;

/**
 * The home tabs a member shows, and its choice of them.
 */
final class NavigateRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/setting/nav.json", NavigateRoutes::shown);
        server.post("/setting/navSet.json", NavigateRoutes::choose);
    }

    private static Object shown(Request request) {
        return new Navigates(request.state()).shown(request.member());
    }

    private static Object choose(Request request) throws Exception {
        new Navigates(request.state()).choose(request.requireMember(), request.params().optString("nav"));
        return null;
    }
}
