package com.ralrora.yay.server;

import org.json.JSONObject;

/**
 * File uploads (avatars, album images, voice, identity photos): the file is stored and its path
 * returned.
 */
final class UploadRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.postPlain("/upfile.json", UploadRoutes::upload);
    }

    private static Object upload(Request request) throws Exception {
        JSONObject row = new Uploads(request.state()).store(request.body());
        return new JSONObject().put("path", row.optString("path"));
    }
}
