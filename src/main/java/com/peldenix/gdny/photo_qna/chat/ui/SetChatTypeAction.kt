/*
 * When invoked, overwrites the fragment's webPageUrl with a fixed value from the app config.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import app.config.TelteVoConfig

internal class SetChatTypeAction(private val fragment: TelteVoChatFragment) : () -> Unit {
    override fun invoke() {
        setChatType()
    }

    private fun setChatType() {
        fragment.webPageUrl = TelteVoConfig.PHOTO_QNA_CHAT
    }
}
