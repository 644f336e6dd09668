/*
 * Holds one row of the storage box list for a meet and fills it from a Contents entry. bind does
 * nothing when the entry has no meet; otherwise it sets the type label, icon, title, state text,
 * bookmark and cancel views. It then attaches three click listeners. Each listener is given the
 * meet, the item view, this holder, the entry and the filter string, so it can reach the holder's
 * callbacks.
 */
package app.storagebox.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.WorkflowState
import app.meet.content.getMeetType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.inflate

class MeetStorageBoxViewHolder(
    parent: ViewGroup,
    internal val onMeetAction: ((Meet, String) -> Unit)? = null,
    internal val onFilterAction: ((Boolean, Long, Constants.StorageBoxFilter) -> Unit)? = null
) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_storage_box_list)
) {
    /**
     * Returns the let result, which is Unit, or null when data.meet is null.
     */
    fun bind(data: Contents, filterStatus: String) =
        data.meet?.let { meet ->
            itemView.findViewById<TextView>(R.id.tv_type).text =
                itemView.resources.getString(R.string.tab_meet_title)

            itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_img_library_module_consulting)
            itemView.findViewById<TextView>(R.id.tv_content_state).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_content).maxLines = 1
            // An empty title falls back to the meet type's nickname string; if meet_type is null
            // or getMeetType yields null, tv_content keeps whatever text it had before.
            if (meet.title.isNullOrEmpty()) {
                meet.meet_type?.let { meetType ->
                    meetType.getMeetType()?.let {
                        itemView.findViewById<TextView>(R.id.tv_content).text =
                            itemView.context.getString(it.nick)
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_content).text = meet.title
            }

            // A null workflow_state leaves the previous state text in place; a state not listed
            // here clears it to an empty string. For example, a Rejected meet shows the Rejected
            // storage box name.
            meet.workflow_state?.let {
                itemView.findViewById<TextView>(R.id.tv_content_state).text = when (it) {
                    WorkflowState.Cart.state -> itemView.context.getString(WorkflowState.Cart.storageBoxstateName)
                    WorkflowState.Requested.state -> itemView.context.getString(WorkflowState.Requested.storageBoxstateName)
                    WorkflowState.Refund.state -> itemView.context.getString(WorkflowState.Refund.storageBoxstateName)
                    WorkflowState.Accepted.state -> itemView.context.getString(WorkflowState.Accepted.storageBoxstateName)
                    WorkflowState.Rejected.state -> itemView.context.getString(WorkflowState.Rejected.storageBoxstateName)
                    WorkflowState.Broken.state -> itemView.context.getString(WorkflowState.Broken.storageBoxstateName)
                    WorkflowState.MasterFinished.state -> itemView.context.getString(WorkflowState.MasterFinished.storageBoxstateName)
                    WorkflowState.AllFinished.state -> itemView.context.getString(WorkflowState.AllFinished.storageBoxstateName)
                    WorkflowState.Refunded.state -> itemView.context.getString(WorkflowState.Refunded.storageBoxstateName)
                    else -> ""
                }
            }

            // The bookmark box shows only under the bookmarked filter, checked from
            // current_user_actions.bookmarked, which throws if null; under other filters it is
            // hidden but still gets a listener.
            if (filterStatus == "bookmarked") {
                itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).visibility = View.VISIBLE
                itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked = meet.current_user_actions.bookmarked!!
            } else {
                itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).visibility = View.GONE
            }
            itemView.findViewById<CheckedTextView>(R.id.iv_bookmark)
                .setOnClickListener(MeetBookmarkClickListener(meet, itemView, this, data, filterStatus))

            // Cancel is VISIBLE only for cart or requested meets whose user_meet is refundable;
            // every other case uses INVISIBLE, which keeps its layout space, unlike GONE.
            if (meet.workflow_state == WorkflowState.Cart.state || meet.workflow_state == WorkflowState.Requested.state) {
                if (meet.user_meet?.refundable == true) {
                    itemView.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_cancel).visibility = View.INVISIBLE
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_cancel).visibility = View.INVISIBLE
            }
            itemView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener(MeetCancelClickListener(meet, itemView, this, data, filterStatus))

            // Taps on the row body go to MeetItemClickListener, which decides by publish flag,
            // filter and state.
            itemView.findViewById<ConstraintLayout>(R.id.button_layout_body)
                .setOnClickListener(MeetItemClickListener(meet, itemView, this, data, filterStatus))
        }
}
