/*
 * Defers creating a chat meet messages fragment, keeping the meet id and channel sid for later.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.fragment.app.Fragment

internal class ChatMeetFragmentFactory(val meetId: Long,
                              val sid: String): () -> Fragment {

    override fun invoke(): Fragment {
        return newChatMeetMessagesFragment(meetId, sid)
    }
}
