// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import android.util.Log;

public abstract class StatusListener {
    public abstract void onSuccess();

    /** Errors are only logged unless the listener overrides this. */
    public void onError(ErrorInfo errorInfo) {
        Log.w("TwilioChat", "StatusListener onError " + errorInfo);
    }
}
