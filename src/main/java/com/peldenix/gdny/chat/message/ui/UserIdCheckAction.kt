package com.peldenix.gdny.chat.message.ui

class UserIdCheckAction(private val dialog: ChatMeetMessagesFragment) : Function0<Unit> {
    override fun invoke() {
        // Returns early when detached; otherwise the id is read and nothing else happens.
        dialog.activity ?: return
        // The user id is only read here; nothing is done with it.
        dialog.meetViewModel?.user?.value?.id

    }
}
