/*
 * Stand-in for Android-DDP's client (im.delight.android.ddp is not served): Meteor's DDP over a
 * WebSocket (Java-WebSocket) with the calls the app makes. It speaks connect / connected,
 * method / result (updated is accepted) and ping / pong, signs in with Meteor's password login
 * (SHA-256 digest), keeps the login token in the app's SharedPreferences and resumes it on the next
 * connect. Every callback runs on the main thread.
 */
package im.delight.android.ddp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Only connect, call, loginWithEmail and logout are offered. Android-DDP's disconnect, subscribe,
 * insert, update, remove and loginWithUsername are not here.
 */
public class Meteor {

    private static final String PREFERENCES = "im.delight.android.ddp";
    private static final String TOKEN_KEY = "login_token";

    private final SharedPreferences preferences;
    private final String serverUri;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MeteorCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, ResultListener> pending = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong();
    private WebSocketClient socket;
    private volatile boolean connected;
    private volatile String userId;

    public Meteor(Context context, String serverUri) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.serverUri = serverUri;
    }

    public void addCallback(MeteorCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(MeteorCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isLoggedIn() {
        return userId != null;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized void connect() {
        if (socket != null && !socket.isClosed()) {
            return;
        }
        socket = new WebSocketClient(URI.create(serverUri)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send(message("connect", "version", "1", "support", new JSONArray().put("1")));
            }

            @Override
            public void onMessage(String text) {
                try {
                    onDdpMessage(this, new JSONObject(text));
                } catch (JSONException e) {
                    post(() -> { for (MeteorCallback c : callbacks) c.onException(e); });
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                connected = false;
                userId = null;
                for (Map.Entry<String, ResultListener> call : pending.entrySet()) {
                    pending.remove(call.getKey());
                    fail(call.getValue(), "disconnected", "The connection to the server was lost", null);
                }
                post(() -> { for (MeteorCallback c : callbacks) c.onDisconnect(); });
            }

            @Override
            public void onError(Exception e) {
                post(() -> { for (MeteorCallback c : callbacks) c.onException(e); });
            }
        };
        socket.connect();
    }

    public void call(String methodName, Object[] params, ResultListener listener) {
        JSONArray array = new JSONArray();
        if (params != null) {
            for (Object param : params) {
                array.put(JSONObject.wrap(param));
            }
        }
        callMethod(methodName, array, listener);
    }

    public void loginWithEmail(String email, String password, ResultListener listener) {
        JSONObject request = new JSONObject();
        try {
            request.put("user", new JSONObject().put("email", email));
            request.put("password", new JSONObject().put("digest", sha256(password)).put("algorithm", "sha-256"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        callMethod("login", new JSONArray().put(request), loginListener(listener));
    }

    public void logout(ResultListener listener) {
        callMethod("logout", new JSONArray(), new ResultListener() {
            @Override
            public void onSuccess(String result) {
                userId = null;
                preferences.edit().remove(TOKEN_KEY).apply();
                if (listener != null) listener.onSuccess(result);
            }

            @Override
            public void onError(String error, String reason, String details) {
                if (listener != null) listener.onError(error, reason, details);
            }
        });
    }

    /** Wraps a listener so that a successful login keeps its user id and token first. */
    private ResultListener loginListener(ResultListener listener) {
        return new ResultListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject login = new JSONObject(result);
                    preferences.edit().putString(TOKEN_KEY, login.getString("token")).apply();
                    userId = login.getString("id");
                } catch (JSONException e) {
                    onError("login-failed", e.getMessage(), null);
                    return;
                }
                listener.onSuccess(result);
            }

            @Override
            public void onError(String error, String reason, String details) {
                listener.onError(error, reason, details);
            }
        };
    }

    private void callMethod(String methodName, JSONArray params, ResultListener listener) {
        WebSocketClient current = socket;
        if (!connected || current == null) {
            fail(listener, "not-connected", "Not connected to the server", null);
            return;
        }
        String id = String.valueOf(lastId.incrementAndGet());
        if (listener != null) {
            pending.put(id, listener);
        }
        current.send(message("method", "method", methodName, "params", params, "id", id));
    }

    private void onDdpMessage(WebSocketClient client, JSONObject message) throws JSONException {
        switch (message.optString("msg")) {
            case "connected":
                connected = true;
                resumeLogin();
                break;
            case "failed":
                client.close();
                break;
            case "ping":
                client.send(message.has("id") ? message("pong", "id", message.getString("id")) : message("pong"));
                break;
            case "result":
                ResultListener listener = pending.remove(message.getString("id"));
                if (listener == null) {
                    break;
                }
                JSONObject error = message.optJSONObject("error");
                if (error != null) {
                    fail(listener, error.optString("error"), error.optString("reason", null),
                            error.optString("details", null));
                } else {
                    Object result = message.opt("result");
                    String text = result == null || result == JSONObject.NULL ? null : result.toString();
                    post(() -> listener.onSuccess(text));
                }
                break;
            // Collection messages (added, changed, removed) fall through here as well. So, unlike
            // Android-DDP, no data-added, data-changed or data-removed callback ever fires.
            default:
                // "updated" and "pong" need nothing here.
                break;
        }
    }

    /** Resumes the stored login, then tells the callbacks whether it worked. */
    private void resumeLogin() {
        String token = preferences.getString(TOKEN_KEY, null);
        if (token == null) {
            post(() -> { for (MeteorCallback c : callbacks) c.onConnect(false); });
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("resume", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callMethod("login", new JSONArray().put(request), loginListener(new ResultListener() {
            @Override
            public void onSuccess(String result) {
                for (MeteorCallback c : callbacks) c.onConnect(true);
            }

            @Override
            public void onError(String error, String reason, String details) {
                preferences.edit().remove(TOKEN_KEY).apply();
                for (MeteorCallback c : callbacks) c.onConnect(false);
            }
        }));
    }

    private void fail(ResultListener listener, String error, String reason, String details) {
        if (listener != null) {
            post(() -> listener.onError(error, reason, details));
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** A DDP message of the given type with the given key / value pairs, as text. */
    private static String message(String type, Object... keysAndValues) {
        try {
            JSONObject message = new JSONObject().put("msg", type);
            for (int i = 0; i < keysAndValues.length; i += 2) {
                message.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return message.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
