// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import java.util.HashMap;
import java.util.Map;

public class Channels {
    private final ChatClient client;
    private final Map<String, Channel> joined = new HashMap<>();

    Channels(ChatClient client) {
        this.client = client;
    }

    /**
     * Gives this client's view of the channel, joining the client to it as a member. The channel
     * then synchronizes: listeners added in onSuccess hear onSynchronizationChanged with ALL.
     */
    public void getChannel(String sid, CallbackListener<Channel> listener) {
        if (sid == null || sid.isEmpty()) {
            client.post(() -> listener.onError(new ErrorInfo(404, 50300, "Channel not found")));
            return;
        }
        Channel channel;
        synchronized (this) {
            channel = joined.get(sid);
            if (channel == null) {
                channel = new Channel(client, ChatStore.room(sid));
                joined.put(sid, channel);
                channel.join();
            }
        }
        final Channel result = channel;
        client.post(() -> listener.onSuccess(result));
        client.post(result::synchronize);
    }

    synchronized void close() {
        for (Channel channel : joined.values()) channel.close();
        joined.clear();
    }
}
