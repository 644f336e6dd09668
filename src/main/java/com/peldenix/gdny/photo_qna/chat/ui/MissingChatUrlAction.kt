package com.peldenix.gdny.photo_qna.chat.ui

/**
 * Runs when the fragment has no arguments: the page url falls back to the same empty default the
 * "chat_url" lookup uses, so the lateinit is assigned before the web view reads it.
 */
internal class MissingChatUrlAction(private val fragment: TelteVoChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.webPageUrl = ""
    }
}
