package com.ralrora.yay.server;

/**
 * The member's level and its gift rankings.
 */
final class MineRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/member/myLevel.json",
                request -> new Levels(request.state()).of(request.requireMember().getString("_id")));
        server.get("/rank/received.json",
                request -> new GiftRanks(request.state()).of(request.requireMember().getString("_id"), true));
        server.get("/rank/missive.json",
                request -> new GiftRanks(request.state()).of(request.requireMember().getString("_id"), false));
    }
}
