/*
 * Opens the chat screen for an applied meet when a chat exists; otherwise it shows a toast saying
 * there is no chat room.
 */
package app.meet.apply.adapter

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.util.extensions.showToast

class ChatClickListener(val view:View, val holder : MeetApplyViewHolder, val meet: UserMeet) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null chat_exist counts as false. If a chat exists but sid is null, the tap does
        // nothing at all.
        if(meet.chat_exist == true)
            meet.sid?.let { view.context.startActivity(view.context.newIntentForChatMeetMessagesActivity(meet.id, it)) }
        else
            view.context.showToast(view.context.getString(R.string.meet_no_chat_room))
    }
}
