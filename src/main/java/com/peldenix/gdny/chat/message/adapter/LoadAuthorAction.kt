/*
 * Asks the adapter for the message author's user and hands itself to UserLoadCallback, which
 * updates the row and caches the user on the item.
 */
package com.peldenix.gdny.chat.message.adapter

import com.peldenix.gdny.chat.message.data.MessageItem

internal class LoadAuthorAction(val holder: ChatMessagesAdapter.MessageViewHolder, val item: MessageItem) : () -> Unit {
    override fun invoke() {
        holder.adapter.getUser(item.message.author, UserLoadCallback(this))
    }
}
