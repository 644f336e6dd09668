// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** What the chat service would keep: channels with their names, messages and members, and users. */
public final class ChatStore {
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final Map<String, User> USERS = new HashMap<>();
    private static final AtomicLong SIDS = new AtomicLong();

    private ChatStore() {
    }

    static synchronized Room room(String sid) {
        Room room = ROOMS.get(sid);
        if (room == null) {
            room = new Room(sid);
            ROOMS.put(sid, room);
        }
        return room;
    }

    static synchronized User user(String identity) {
        User user = USERS.get(identity);
        if (user == null) {
            user = new User(identity);
            USERS.put(identity, user);
        }
        return user;
    }

    /** The service's REST side, which the backend calls where it makes a channel: the channel's friendly name. */
    public static synchronized void nameChannel(String sid, String friendlyName) {
        room(sid).friendlyName = friendlyName;
    }

    /** The REST side too, which the backend's chat list reads: the channel's newest message, or null when it holds none. */
    public static synchronized Message newestMessage(String sid) {
        Room room = room(sid);
        synchronized (room) {
            return room.messages.isEmpty() ? null : room.messages.get(room.messages.size() - 1);
        }
    }

    /** The service as a new backend stand-in finds it (one a test): no channels, messages or users kept from another test. */
    public static synchronized void reset() {
        ROOMS.clear();
        USERS.clear();
    }

    static String newSid(String prefix) {
        return prefix + String.format("%032x", SIDS.incrementAndGet());
    }

    /** One channel as the service holds it; every client's Channel for the sid points here. */
    static final class Room {
        final String sid;
        volatile String friendlyName = "";
        final List<Message> messages = new ArrayList<>();
        final List<Member> members = new CopyOnWriteArrayList<>();
        final List<Channel> views = new CopyOnWriteArrayList<>();

        Room(String sid) {
            this.sid = sid;
        }
    }
}
