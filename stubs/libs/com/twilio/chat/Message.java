// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    public enum Type { TEXT, MEDIA }

    private final String sid;
    private final String channelSid;
    private final long index;
    private final String author;
    private final String body;
    /**
     * The creation time is taken when this object is built in the app's own process, where the
     * real service stamps each message itself, so dates here follow the local device clock.
     */
    private final Date created = new Date();
    private final JSONObject attributes;
    private final Media media;

    Message(String sid, String channelSid, long index, String author, String body, Media media, JSONObject attributes) {
        this.attributes = attributes == null ? new JSONObject() : attributes;
        this.sid = sid;
        this.channelSid = channelSid;
        this.index = index;
        this.author = author;
        this.body = body;
        this.media = media;
    }

    public static Options options() {
        return new Options();
    }

    public String getSid() {
        return sid;
    }

    public String getChannelSid() {
        return channelSid;
    }

    public long getMessageIndex() {
        return index;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    public Type getType() {
        return media == null ? Type.TEXT : Type.MEDIA;
    }

    /** ISO 8601 in UTC, e.g. "2020-01-02T03:04:05.678Z". */
    public String getDateCreated() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(created);
    }

    public Date getDateCreatedAsDate() {
        return new Date(created.getTime());
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public Media getMedia() {
        return media;
    }

    @Override
    public String toString() {
        return "Message(sid=" + sid + ", channelSid=" + channelSid + ", author=" + author + ", body=" + body + ")";
    }

    public static class Options {
        String body;
        InputStream mediaStream;
        String mediaType;
        String mediaFileName;
        ProgressListener progressListener;
        JSONObject attributes;

        Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public Options withMedia(InputStream stream, String contentType) {
            this.mediaStream = stream;
            this.mediaType = contentType;
            return this;
        }

        public Options withMediaFileName(String fileName) {
            this.mediaFileName = fileName;
            return this;
        }

        /** The message's attributes (a copy is kept), read back through Message.getAttributes(). */
        public Options withAttributes(JSONObject attributes) {
            try {
                this.attributes = attributes == null ? null : new JSONObject(attributes.toString());
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Options withMediaProgressListener(ProgressListener listener) {
            this.progressListener = listener;
            return this;
        }
    }

    /** A file sent with a message; its bytes are kept with the message. */
    public static class Media {
        private final String sid;
        private final String fileName;
        private final String type;
        private final byte[] bytes;

        Media(String sid, String fileName, String type, byte[] bytes) {
            this.sid = sid;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }

        public String getSid() {
            return sid;
        }

        public String getFileName() {
            return fileName;
        }

        public String getType() {
            return type;
        }

        public long getSize() {
            return bytes.length;
        }

        /** Writes the media to the stream and closes it, reporting progress and the outcome. */
        public void download(OutputStream out, StatusListener status, ProgressListener progress) {
            if (progress != null) progress.onStarted();
            try {
                int done = 0;
                while (done < bytes.length) {
                    int n = Math.min(8192, bytes.length - done);
                    out.write(bytes, done, n);
                    done += n;
                    if (progress != null) progress.onProgress(done);
                }
                out.close();
            } catch (IOException e) {
                if (status != null) status.onError(new ErrorInfo(500, 50700, "Media download failed: " + e.getMessage()));
                return;
            }
            if (progress != null) progress.onCompleted(sid);
            if (status != null) status.onSuccess();
        }
    }
}
