/*
 * Whatever view is clicked, reports the id of the row's bottom layout, not the clicked view's id,
 * together with the holder's chat item to its listener.
 */
package app.qna.chat.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class ReceiveMessageBottomClickListener(private val view : View, private val holder : ReceiveMessageViewHolder) : View.OnClickListener{
    override fun onClick(v: View?) {
        holder.listener(view.findViewById<ConstraintLayout>(R.id.layout_chat_receive_message_bottom).id , holder.chatItem!!)
    }
}
