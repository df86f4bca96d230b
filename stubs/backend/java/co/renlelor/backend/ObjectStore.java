/*
 * Backend stand-in's storage service (S3 can't be had here): an HTTP server that takes an object
 * upload as S3 does (PUT /<bucket>/<key>, path style, the body plain or aws-chunked), keeps it,
 * answers with the ETag the AWS SDK checks (the hex MD5 of the object) and serves it back on GET.
 * An upload without an Authorization header is refused (403). The app reaches it through
 * BuildConfig.S3_ENDPOINT (S3Uploader).
 */
package co.renlelor.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectStore {

    public static final int DEFAULT_PORT = 30390;

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private HttpServer server;

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored object at "bucket/key" (as the link's path has it, decoded), or null. */
    public byte[] get(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(1), "UTF-8");
        byte[] body = readAll(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
                send(exchange, 403, "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            byte[] object = sha != null && sha.startsWith("STREAMING-") ? dechunk(body) : body;
            objects.put(path, object);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            types.put(path, type == null ? "application/octet-stream" : type);
            exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(object) + "\"");
            send(exchange, 200, new byte[0]);
        } else if ("GET".equals(method) && objects.containsKey(path)) {
            exchange.getResponseHeaders().set("Content-Type", types.get(path));
            send(exchange, 200, objects.get(path));
        } else {
            send(exchange, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** aws-chunked: "<hex size>;chunk-signature=...\r\n<data>\r\n" repeated, ending with size 0. */
    private static byte[] dechunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (body[lineEnd] != '\r') {
                lineEnd++;
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves the storage service alone: {@code [port]}, 30390 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ObjectStore().start(port);
        System.out.println("Storage stand-in on http://127.0.0.1:" + port + "/<bucket>/<key>");
    }
}
