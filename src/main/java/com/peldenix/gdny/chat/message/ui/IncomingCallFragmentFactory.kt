/*
 * Defers building a messages fragment for an incoming call, keeping the caller, call invite, meet,
 * channel and notification ids for later.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.fragment.app.Fragment
import app.voice.CallInviteWrapper

internal class IncomingCallFragmentFactory(val callerId: Long,
                                           val sid: String,
                                           val callInviteWrapper: CallInviteWrapper,
                                           val meetId: Long,
                                           val notificationId: Int): () -> Fragment {

    override fun invoke(): Fragment {
        // Unlike ChatMeetFragmentFactory, adds the incoming-call action and call details to the
        // same meet and channel arguments.
        return newChatMeetMessagesFragment(meetId,
                sid,
                "ACTION_INCOMING_CALL",
                callInviteWrapper,
                callerId,
                notificationId)

    }
}
