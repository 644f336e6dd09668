// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Messages {
    private final Channel channel;

    Messages(Channel channel) {
        this.channel = channel;
    }

    /**
     * Stores the message in the channel, then tells the sender (onSuccess) and every listener of
     * the channel, in this client and the others holding it (onMessageAdded). Media is read whole
     * from its stream first, reporting progress to the options' ProgressListener.
     */
    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        Message.Media media = null;
        if (options.mediaStream != null) {
            ProgressListener progress = options.progressListener;
            if (progress != null) progress.onStarted();
            byte[] bytes;
            try {
                bytes = readAll(options.mediaStream, progress);
            } catch (IOException e) {
                channel.client.post(() -> listener.onError(new ErrorInfo(400, 50500, "Media upload failed: " + e.getMessage())));
                return;
            }
            media = new Message.Media(ChatStore.newSid("ME"), options.mediaFileName, options.mediaType, bytes);
            if (progress != null) progress.onCompleted(media.getSid());
        }
        if (media == null && (options.body == null || options.body.isEmpty())
                && (options.attributes == null || options.attributes.length() == 0)) {
            channel.client.post(() -> listener.onError(new ErrorInfo(400, 50501, "Message body is empty")));
            return;
        }
        ChatStore.Room room = channel.room;
        Message message;
        synchronized (room) {
            message = new Message(ChatStore.newSid("IM"), room.sid, room.messages.size(),
                    channel.client.getMyIdentity(), options.body == null ? "" : options.body, media, options.attributes);
            room.messages.add(message);
        }
        channel.client.post(() -> {
            if (listener != null) listener.onSuccess(message);
        });
        for (Channel view : room.views) {
            view.client.post(() -> view.messageAdded(message));
        }
    }

    /** The newest count messages of the channel, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        ChatStore.Room room = channel.room;
        List<Message> result;
        synchronized (room) {
            int from = Math.max(0, room.messages.size() - Math.max(0, count));
            result = new ArrayList<>(room.messages.subList(from, room.messages.size()));
        }
        channel.client.post(() -> listener.onSuccess(result));
    }

    /** At most count messages whose index is below the given one (the newest of them), oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        ChatStore.Room room = channel.room;
        List<Message> result = new ArrayList<>();
        synchronized (room) {
            for (Message message : room.messages) {
                if (message.getMessageIndex() < index) result.add(message);
            }
        }
        List<Message> page = new ArrayList<>(result.subList(Math.max(0, result.size() - Math.max(0, count)), result.size()));
        channel.client.post(() -> listener.onSuccess(page));
    }

    public void getMessageByIndex(long index, CallbackListener<Message> listener) {
        ChatStore.Room room = channel.room;
        Message found = null;
        synchronized (room) {
            for (Message message : room.messages) {
                if (message.getMessageIndex() == index) found = message;
            }
        }
        final Message result = found;
        if (result == null) {
            channel.client.post(() -> listener.onError(new ErrorInfo(404, 50600, "Message not found: " + index)));
        } else {
            channel.client.post(() -> listener.onSuccess(result));
        }
    }

    private static byte[] readAll(InputStream in, ProgressListener progress) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long total = 0;
        try {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
                if (progress != null) progress.onProgress(total);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
