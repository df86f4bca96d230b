/*
 * Backend stand-in's app store page (the real store can't be had here): an HTTP server that
 * answers the details page of each app with the version published for it, loaded from the "store"
 * object of the seed file backend-seed.json ({app id: version}). The app reads that page through
 * its store_details_url setting (AppVersionDetailsHolder).
 */
package co.renlelor.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StorePage {

    public static final int DEFAULT_PORT = 30380;

    private final Map<String, String> published = new ConcurrentHashMap<>();
    private HttpServer server;

    public StorePage(JsonObject store) {
        store.entrySet().forEach(app -> published.put(app.getKey(), app.getValue().getAsString()));
    }

    public static StorePage fromSeed() {
        try (Reader reader = new InputStreamReader(
                StorePage.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            return new StorePage(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("store"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Publishes a new version of an app, as a release to the store would. */
    public void publish(String appId, String version) {
        published.put(appId, version);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/store/apps/details", this::details);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void details(HttpExchange exchange) throws IOException {
        String appId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("id=")) {
                appId = URLDecoder.decode(pair.substring(3), "UTF-8");
            }
        }
        String version = appId == null ? null : published.get(appId);
        String page = version == null ? "<html><body>Not found</body></html>"
                : "<html><body><h1>" + appId + "</h1>\n<div>Current Version</div><div itemprop=\"softwareVersion\">"
                + version + "</div></body></html>";
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves the store page with the seed's versions: {@code [port]}, 30380 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        fromSeed().start(port);
        System.out.println("Store page stand-in on http://127.0.0.1:" + port + "/store/apps/details?id=<app id>");
    }
}
