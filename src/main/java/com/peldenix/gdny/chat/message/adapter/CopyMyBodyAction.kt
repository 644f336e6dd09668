/*
 * Copies the text currently shown in the user's own message body view to the clipboard through the
 * adapter's clipCopy when invoked.
 */
package com.peldenix.gdny.chat.message.adapter

import android.widget.TextView
import com.peldenix.talvaren.R

internal class CopyMyBodyAction(private val holder: ChatMessagesAdapter.MyMessageViewHolder) : () -> Unit {
    override fun invoke() {
        holder.adapter.clipCopy(holder.itemView.context, holder.itemView.findViewById<TextView>(R.id.text_chat_my_body).text.toString())
    }
}
