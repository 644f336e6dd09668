/*
 * Forwards a click to the send holder's listener with the bound item. It always reports the id of
 * the bottom bar found in itemView, whichever view was actually clicked.
 */
package app.qna.chat.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class SendMessageBottomClickListener(
    private val itemView: View,
    private val holder: SendMessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener(itemView.findViewById<ConstraintLayout>(R.id.layout_chat_send_message_bottom).id, holder.data!!)
    }
}
