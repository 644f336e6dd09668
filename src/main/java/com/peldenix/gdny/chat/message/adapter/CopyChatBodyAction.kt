/*
 * Copies the text currently shown in a received message's body view to the clipboard through the
 * adapter's clipCopy when invoked.
 */
package com.peldenix.gdny.chat.message.adapter

import android.widget.TextView
import com.peldenix.talvaren.R

internal class CopyChatBodyAction(private val holder: ChatMessagesAdapter.MessageViewHolder) : () -> Unit {
    override fun invoke() {
        holder.adapter.clipCopy(holder.itemView.context, holder.itemView.findViewById<TextView>(R.id.text_chat_body).text.toString())
    }
}
