package com.ralrora.yay.server;

/**
 * Managing the member's game accounts (the list is MessageRoutes' /game/list.json): the games,
 * one game's levels and servers, adding, altering and deleting an account.
 */
final class GameAccountRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/game/productList.json", request -> new GameAccounts(request.state()).games());
        server.get("/game/productInfo.json",
                request -> new GameAccounts(request.state()).game(request.require("product_id")));
        server.post("/game/add.json", GameAccountRoutes::add);
        server.post("/game/alterInfo.json", GameAccountRoutes::alter);
        server.post("/game/delete.json", GameAccountRoutes::delete);
    }

    private static Object add(Request request) throws Exception {
        new GameAccounts(request.state()).add(request.requireMember().getString("_id"), request.require("product_id"),
                request.params());
        return null;
    }

    private static Object alter(Request request) throws Exception {
        new GameAccounts(request.state()).alter(request.requireMember().getString("_id"), request.require("id"),
                request.params());
        return null;
    }

    private static Object delete(Request request) throws Exception {
        new GameAccounts(request.state()).delete(request.requireMember().getString("_id"), request.require("id"));
        return null;
    }
}
