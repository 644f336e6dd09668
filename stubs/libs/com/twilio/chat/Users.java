// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

public class Users {
    private final ChatClient client;

    Users(ChatClient client) {
        this.client = client;
    }

    /** Every identity is known: the user is made on first use and kept for the process. */
    public void getAndSubscribeUser(String identity, CallbackListener<User> listener) {
        if (identity == null || identity.isEmpty()) {
            client.post(() -> listener.onError(new ErrorInfo(400, 50200, "User identity is empty")));
            return;
        }
        User user = ChatStore.user(identity);
        client.post(() -> listener.onSuccess(user));
    }
}
