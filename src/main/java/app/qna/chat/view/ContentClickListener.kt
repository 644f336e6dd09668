/*
 * Sends the clicked view's id and the holder's chat item to its listener.
 */
package app.qna.chat.view

import android.view.View

internal class ContentClickListener(private val holder : ReceiveMessageViewHolder): View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener(view!!.id, holder.chatItem!!)
    }
}
