/*
 * Handles a tap on a meet row in the storage box by choosing one action from the meet's publish
 * flag, the list filter and its workflow state. Unpublished meets only show a toast. Otherwise the
 * first matching branch wins: the bookmarked filter opens meet detail whatever the state, accepted
 * meets open the meet chat, cart or requested meets open detail, rejected meets go back to the
 * holder's callback, and finished meets show a toast. Any other state does nothing.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.meet.content.WorkflowState
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.storageBox.domain.Contents

internal class MeetItemClickListener(
    val meet: Meet,
    val view: View,
    val holder: MeetStorageBoxViewHolder,
    val contents: Contents,
    val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (meet.publish.not()) {
            Toast.makeText(
                view.context,
                view.context.getString(R.string.meet_publish_false_message),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        when {
            (filterStatus == "bookmarked") -> {
                // Checked before the state branches, so in the bookmarked list an accepted meet
                // opens detail, not chat.
                view.context.startActivity(view.context.newIntentForMeetDetailActivity(meet.id, null))
            }
            (meet.workflow_state == WorkflowState.Accepted.state) -> {
                // An accepted meet opens chat only when user_meet and its sid exist; a null sid
                // starts nothing.
                meet.user_meet?.let {
                    it.sid?.let { sid ->
                        view.context.startActivity(
                            view.context.newIntentForChatMeetMessagesActivity(
                                it.id,
                                sid
                            )
                        )
                    }
                }
            }
            (meet.workflow_state == WorkflowState.Cart.state || meet.workflow_state == WorkflowState.Requested.state) -> {
                // Without user_meet nothing happens; with it, the row's cancel button is shown
                // only when refundable is true, and then detail opens.
                if (meet.user_meet != null) {
                    view.findViewById<TextView>(R.id.tv_cancel).visibility =
                        if (meet.user_meet?.refundable == true) View.VISIBLE else View.GONE
                    view.context.startActivity(
                        view.context.newIntentForMeetDetailActivity(
                            meet.id,
                            null
                        )
                    )
                }
            }
            (meet.workflow_state == WorkflowState.Rejected.state) -> {
                // Rejected meets pass an empty action string, unlike the "CANCEL" sent by the
                // cancel button.
                holder.onMeetAction?.invoke(meet, "")
            }
            (meet.workflow_state == WorkflowState.MasterFinished.state || meet.workflow_state == WorkflowState.AllFinished.state) -> {
                Toast.makeText(
                    view.context,
                    view.context.getString(R.string.tutor_dialog_done),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
