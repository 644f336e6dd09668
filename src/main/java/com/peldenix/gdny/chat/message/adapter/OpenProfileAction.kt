/*
 * Opens the profile screen for the message's cached user, using that user's identity converted to
 * a long as the profile id.
 */
package com.peldenix.gdny.chat.message.adapter

import com.peldenix.gdny.chat.message.data.MessageItem
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

internal class OpenProfileAction(private val holder: ChatMessagesAdapter.MessageViewHolder, private val item: MessageItem) : () -> Unit {
    override fun invoke() {
        // Nothing happens while item.user or its identity is null, for example before
        // UserLoadCallback has stored the loaded author.
        item.user?.run { identity?.let {
            holder.itemView.context.startActivity(holder.itemView.context.newIntentForProfileActivity(it.toLong()))
        }}
    }
}
