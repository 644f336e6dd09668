// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
// A client is made with ChatClient.create(context, accessToken, listener); its identity is the
// "identity" grant of the token when the token is a JWT, else the token text itself. Callbacks
// arrive on the main thread, as with the real SDK.
package com.twilio.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;

public class ChatClient {
    public enum SynchronizationStatus { STARTED, CHANNELS_COMPLETED, COMPLETED, FAILED }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String identity;
    private final Channels channels = new Channels(this);
    private final Users users = new Users(this);
    private volatile ChatClientListener listener;
    private volatile boolean shutdown;
    private volatile String fcmToken;

    private ChatClient(String identity) {
        this.identity = identity;
    }

    /** Client settings; the in-process chat has none to set. */
    public static class Properties {
        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    public static void create(Context context, String accessToken, Properties properties, CallbackListener<ChatClient> listener) {
        create(context, accessToken, listener);
    }

    public static void create(Context context, String accessToken, CallbackListener<ChatClient> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String identity = identityOf(accessToken);
        if (identity == null || identity.isEmpty()) {
            main.post(() -> listener.onError(new ErrorInfo(401, 20101, "Invalid access token")));
            return;
        }
        ChatClient client = new ChatClient(identity);
        main.post(() -> listener.onSuccess(client));
    }

    /** A new token must carry this client's identity; another identity is refused. */
    public void updateToken(String accessToken, StatusListener listener) {
        if (identity.equals(identityOf(accessToken))) {
            post(listener::onSuccess);
        } else {
            post(() -> listener.onError(new ErrorInfo(401, 20101, "Invalid access token")));
        }
    }

    /** The device's push token; messages are delivered in-process, so it is only kept. */
    public void registerFCMToken(String token, StatusListener listener) {
        fcmToken = token;
        post(listener::onSuccess);
    }

    public void unregisterFCMToken(String token, StatusListener listener) {
        if (token != null && token.equals(fcmToken)) fcmToken = null;
        post(listener::onSuccess);
    }

    public String getMyIdentity() {
        return identity;
    }

    public Channels getChannels() {
        return channels;
    }

    public Users getUsers() {
        return users;
    }

    public void setListener(ChatClientListener listener) {
        this.listener = listener;
        if (listener != null) {
            post(() -> {
                listener.onConnectionStateChange(ConnectionState.CONNECTED);
                listener.onClientSynchronization(SynchronizationStatus.COMPLETED);
            });
        }
    }

    /** Leaves this client's channels; their listeners hear nothing more. */
    public void shutdown() {
        shutdown = true;
        listener = null;
        channels.close();
    }

    ChatClientListener listener() {
        return listener;
    }

    void post(Runnable runnable) {
        if (!shutdown) handler.post(runnable);
    }

    private static String identityOf(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), "UTF-8"));
                JSONObject grants = payload.optJSONObject("grants");
                String identity = grants != null ? grants.optString("identity", "") : "";
                if (identity.isEmpty()) identity = payload.optString("identity", payload.optString("sub", ""));
                if (!identity.isEmpty()) return identity;
            } catch (Exception e) {
                // not a JWT: the token itself names the user
            }
        }
        return token;
    }
}
