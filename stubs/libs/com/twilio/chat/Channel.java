// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    public enum SynchronizationStatus { NONE, IDENTIFIER, METADATA, ALL, FAILED }

    public enum UpdateReason { ATTRIBUTES, FRIENDLY_NAME, UNIQUE_NAME, STATUS, LAST_MESSAGE, LAST_READ_MESSAGE_INDEX }

    final ChatClient client;
    final ChatStore.Room room;
    private final Messages messages;
    private final Members members;
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile SynchronizationStatus status = SynchronizationStatus.IDENTIFIER;

    Channel(ChatClient client, ChatStore.Room room) {
        this.client = client;
        this.room = room;
        this.messages = new Messages(this);
        this.members = new Members(room.members);
    }

    public String getSid() {
        return room.sid;
    }

    /** The name the backend gave the channel when it made it (ChatStore.nameChannel); empty when it gave none. */
    public String getFriendlyName() {
        return room.friendlyName;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return status;
    }

    public Messages getMessages() {
        return messages;
    }

    public Members getMembers() {
        return members;
    }

    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /**
     * This stub calls join on the first getChannel of a sid, so fetching a channel makes this
     * client a member. In the Twilio SDK, a client becomes a member only through the public
     * join(StatusListener).
     */
    void join() {
        room.views.add(this);
        for (Member member : room.members) {
            if (member.identity.equals(client.getMyIdentity())) return;
        }
        Member member = new Member(client.getMyIdentity());
        room.members.add(member);
        for (Channel view : room.views) {
            if (view != this) view.client.post(() -> view.memberAdded(member));
        }
    }

    void synchronize() {
        status = SynchronizationStatus.ALL;
        for (ChannelListener listener : listeners) listener.onSynchronizationChanged(this);
    }

    void messageAdded(Message message) {
        for (ChannelListener listener : listeners) listener.onMessageAdded(message);
    }

    void memberAdded(Member member) {
        for (ChannelListener listener : listeners) listener.onMemberAdded(member);
    }

    void close() {
        listeners.clear();
        room.views.remove(this);
    }
}
