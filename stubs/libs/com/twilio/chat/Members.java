// Stand-in for Twilio Programmable Chat (com.twilio:chat-android, not served here): an in-process
// chat that carries channels, members and messages between the app's own calls (see ChatClient).
package com.twilio.chat;

import java.util.List;

/** The members of one channel, shared by every client that holds the channel. */
public class Members {
    final List<Member> list;

    Members(List<Member> list) {
        this.list = list;
    }
}
