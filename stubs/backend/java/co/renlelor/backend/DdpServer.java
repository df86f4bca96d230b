/*
 * Backend stand-in (the courier's Meteor server can't be had here): a DDP server on
 * Java-WebSocket that answers connect, ping and method messages with Courier's in-memory state.
 * Run it on its own with its main method (see README), or from tests through TestBackend.
 */
package co.renlelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.UUID;

public class DdpServer extends WebSocketServer {

    public static final int DEFAULT_PORT = 30300;

    private final Courier courier;

    public DdpServer(int port, Courier courier) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        this.courier = courier;
    }

    public Courier getCourier() {
        return courier;
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        // The attachment is the connection's signed-in user id, null until a login.
        connection.setAttachment(null);
    }

    @Override
    public void onMessage(WebSocket connection, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = message.has("msg") ? message.get("msg").getAsString() : "";
        switch (type) {
            case "connect":
                // Any connect message gets a new session, whatever versions it offers, unlike
                // Meteor, which answers failed when it supports none of them.
                connection.send(message("connected", "session", UUID.randomUUID().toString()).toString());
                break;
            case "ping":
                connection.send(message("pong", "id", message.get("id")).toString());
                break;
            case "method":
                String id = message.get("id").getAsString();
                JsonArray params = message.has("params") ? message.getAsJsonArray("params") : new JsonArray();
                JsonObject reply = message("result", "id", id);
                try {
                    reply.add("result", method(connection, message.get("method").getAsString(), params));
                } catch (Courier.MethodError e) {
                    JsonObject error = new JsonObject();
                    error.addProperty("error", e.error);
                    error.addProperty("reason", e.getMessage());
                    error.addProperty("errorType", "Meteor.Error");
                    reply.add("error", error);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    JsonObject error = new JsonObject();
                    error.addProperty("error", "500");
                    error.addProperty("reason", "Internal server error");
                    reply.add("error", error);
                }
                connection.send(reply.toString());
                JsonArray methods = new JsonArray();
                methods.add(id);
                connection.send(message("updated", "methods", methods).toString());
                break;
            // Subscriptions (sub, unsub) land here and get an error, unlike Meteor, which answers
            // them with ready or nosub.
            default:
                connection.send(message("error", "reason", "Unknown message").toString());
        }
    }

    private JsonElement method(WebSocket connection, String name, JsonArray params) throws Courier.MethodError {
        String userId = connection.getAttachment();
        switch (name) {
            case "login": {
                JsonObject login = courier.login(params.get(0).getAsJsonObject());
                connection.setAttachment(login.get("id").getAsString());
                return login;
            }
            case "logout":
                courier.logout(userId);
                connection.setAttachment(null);
                return null;
            default:
                // Here every method but login and logout needs a signed-in user, unlike Meteor,
                // which runs methods for anonymous connections and leaves the check to each
                // method.
                if (userId == null) {
                    throw new Courier.MethodError("403", "You must be logged in");
                }
                return courier.call(userId, name, params);
        }
    }

    private static JsonObject message(String type, String key, Object value) {
        JsonObject message = new JsonObject();
        message.addProperty("msg", type);
        if (value instanceof JsonElement) message.add(key, (JsonElement) value);
        else message.addProperty(key, (String) value);
        return message;
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onStart() {
    }

    /** Starts the backend stand-in with the seed data: {@code [port]}, 30300 by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        DdpServer server = new DdpServer(port, Courier.fromSeed());
        server.start();
        System.out.println("DDP backend stand-in on ws://127.0.0.1:" + port + "/websocket");
        ObjectStore.main(new String[0]);
    }
}
