/*
 * Supplies a new chat fragment built from the given room key.
 */
package com.peldenix.gdny.photo_qna.chat.ui

internal class ChatFragmentFactory(private val roomKey: String) : () -> TelteVoChatFragment {
    override fun invoke(): TelteVoChatFragment = TelteVoChatFragment.newInstance(roomKey)
}
