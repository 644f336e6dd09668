package com.peldenix.gdny.tutor.result.ui

import com.peldenix.gdny.repository.common.model.User

// Remembers the newly created chat id on the user and opens that chat.
class CreateFreeChatCallback(private val user: User, private val listener: ResultItemClickListener) : (String) -> Unit {
    /**
     * Caching the id on the user means later taps open the same chat without creating another one.
     */
    override fun invoke(sid: String) {
        user.free_chat_sid = sid
        listener.fragment.startChatActivity(sid)
    }
}
