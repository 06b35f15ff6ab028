package com.ralrora.yay.server;

/**
 * The welfare tab: its page and the list of a block (the activities' skills are HomeRoutes'
 * /skill/list.json, type "activity").
 */
final class WelfareRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/welfare.json", request -> new Welfare(request.state()).page());
        server.get("/welfare/list.json", request -> request.page(
                new Welfare(request.state()).list(request.require("type"), request.params())));
    }
}
