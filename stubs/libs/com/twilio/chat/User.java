// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import org.json.JSONObject;

public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }

    private final String identity;
    private final JSONObject attributes = new JSONObject();

    User(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /** No service names users here, so the friendly name is the identity. */
    public String getFriendlyName() {
        return identity;
    }

    public JSONObject getAttributes() {
        return attributes;
    }
}
