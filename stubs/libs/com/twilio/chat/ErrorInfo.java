// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

public class ErrorInfo {
    private final int status;
    private final int code;
    private final String message;

    public ErrorInfo(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(status=" + status + ", code=" + code + ", message=" + message + ")";
    }
}
