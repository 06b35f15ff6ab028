package com.ralrora.yay.server;

import com.base.library.network.exception.Status;
import com.base.library.utils.AesCBC;
import com.ralrora.yay.config.YayReleaseConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that
 * speaks the app's envelope (GET query "e" or POST body {"e": ...}, both AES text of the JSON
 * parameters; replies {status, err_code, msg, data} with data AES-encrypted) and answers from
 * its in-memory ServerState, seeded from the files in seed/. Each area registers its paths in a
 * RouteSet listed in Routes. Requests are served one at a time on the server's own thread.
 */
public final class YayServer {

    private final HttpServer mHttp;
    private final ServerState mState = new ServerState();
    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final Set<String> mPlainReplies = new HashSet<>();
    private final Map<String, PageHandler> mPages = new HashMap<>();

    private YayServer(int port) throws IOException {
        for (RouteSet routeSet : Routes.ALL) {
            routeSet.register(this);
        }
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/", this::serve);
        mHttp.start();
    }

    public static YayServer start(int port) throws IOException {
        return new YayServer(port);
    }

    /**
     * The port of the app's setting (YayReleaseConfig.getHttpHostUrl()).
     */
    public static int settingPort() {
        return URI.create(YayReleaseConfig.getHttpHostUrl()).getPort();
    }

    public void stop() {
        mHttp.stop(0);
    }

    public ServerState state() {
        return mState;
    }

    /**
     * Registers a GET path, written with its leading "/" as the app's base URL resolves it.
     */
    public void get(String path, Handler handler) {
        mRoutes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        mRoutes.put("POST " + path, handler);
    }

    /**
     * Registers a POST path whose reply carries its data as plain JSON, not AES text: an upload,
     * which the app may read through a plain Gson client (RetrofitUtil's "file" kind).
     */
    public void postPlain(String path, Handler handler) {
        post(path, handler);
        mPlainReplies.add("POST " + path);
    }

    /**
     * Registers a GET path answered with a web page, as a browser asks for it: plain query
     * parameters in, HTML out, no envelope.
     */
    public void page(String path, PageHandler handler) {
        mPages.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(method) && mPages.containsKey(path)) {
                sendPage(exchange, mPages.get(path));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/upload/")) {
                sendFile(exchange, new Uploads(mState).content(path));
                return;
            }
            Handler handler = mRoutes.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, "{}");
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            JSONObject reply;
            try {
                Request request = new Request(mState, params(exchange, body), body);
                reply = envelope(0, "", handler.handle(request), mPlainReplies.contains(method + " " + path));
            } catch (ApiException e) {
                reply = envelope(e.status(), e.getMessage(), null, false);
            } catch (Exception e) {
                e.printStackTrace();
                reply = envelope(ApiException.SERVER_ERROR, String.valueOf(e), null, false);
            }
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{}");
        } finally {
            exchange.close();
        }
    }

    /**
     * The decrypted parameters: the query's "e" for GET, the JSON body's "e" otherwise. A body
     * that isn't JSON (an upload's multipart form) gives no parameters; its bytes stay in the
     * Request.
     */
    private static JSONObject params(HttpExchange exchange, byte[] body) throws IOException, JSONException {
        String encrypted = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("e=")) {
                    encrypted = URLDecoder.decode(pair.substring(2), "UTF-8");
                }
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (encrypted == null && text.startsWith("{")) {
            encrypted = new JSONObject(text).optString("e", null);
        }
        if (encrypted == null || encrypted.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(AesCBC.doDecrypt(encrypted).replace("\0", ""));
        } catch (Exception e) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "参数无法解密");
        }
    }

    /**
     * A reply envelope: the status, its name in the app's Status as err_code, the message, and
     * data, when there is any, as AES text of its JSON (or the JSON itself when plain).
     */
    private static JSONObject envelope(int status, String msg, Object data, boolean plain) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("status", status);
            reply.put("err_code", Status.valueOf(status).name());
            reply.put("msg", msg);
            if (data != null) {
                reply.put("data", plain ? JSONObject.wrap(data) : AesCBC.doEncrypt(JSONObject.wrap(data).toString()));
            }
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    private void sendPage(HttpExchange exchange, PageHandler handler) throws Exception {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String html = handler.render(mState, query);
        byte[] bytes = (html == null ? "" : html).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An uploaded file, as an image view asks for it: its bytes, or 404 when it isn't there.
     */
    private static void sendFile(HttpExchange exchange, byte[] content) throws IOException {
        if (content == null) {
            send(exchange, 404, "{}");
            return;
        }
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Makes a web page of the backend stand-in (YayServer.page) from the state and the query.
     */
    public interface PageHandler {

        /**
         * The page's HTML, or null for a page that isn't there (404).
         */
        String render(ServerState state, Map<String, String> query) throws Exception;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
