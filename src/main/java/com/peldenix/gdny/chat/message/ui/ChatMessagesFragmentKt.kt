/*
 * Creates a ChatMessagesFragment whose arguments hold only the chat channel sid, under the same
 * key the meet fragment uses.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

inline fun newChatMessagesFragment(sid : String) : Fragment {
    return ChatMessagesFragment().apply {
        arguments = Bundle().apply {
            putString("EXTRA_CHAT_CHANNEL_SID", sid)
        }
    }
}
