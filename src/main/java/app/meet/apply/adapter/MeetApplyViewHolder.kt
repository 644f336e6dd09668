/*
 * Fills one row of the applied-meet list from a UserMeet: avatar, nickname, price, description,
 * registration time and a status label. It then attaches click listeners for profile, chat,
 * completion, deny and accept, and the status decides which button group is visible. Completion,
 * deny and accept taps all go to the single listener passed in, each tagged with a different
 * ContentSection so the caller can tell them apart.
 */
package app.meet.apply.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.meet.content.ContentSection
import app.meet.content.WorkflowState
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateForReview
import com.peldenix.gdny.util.extensions.toStringPrice

class MeetApplyViewHolder(parent: ViewGroup, val localRepository: LocalRepository, val listener: (ContentSection, UserMeet) -> Unit) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.item_meet_apply_list)) {

    fun bind(data: UserMeet) {

        itemView.apply {

            findViewById<ImageView>(R.id.iv_avatar).loadImageByCircle(data?.user?.avatar, R.drawable.ic_userprofile_default)

            findViewById<TextView>(R.id.tv_name).text = data?.user?.nickname ?: ""

            // The price text depends on the repository's isGlobal flag; a null price sets the text
            // to null.
            findViewById<TextView>(R.id.tv_money).text = data?.price?.toStringPrice(localRepository.isGlobal())

            // An empty body clears the previous text, so a recycled row never shows another meet's
            // description.
            if (!data.body.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_description).text = data.body
            } else {
                findViewById<TextView>(R.id.tv_description).text = ""
            }

            // created_at may be null here, and toDateForReview receives it as it is.
            findViewById<TextView>(R.id.tv_register_time).text = data?.created_at.toDateForReview(itemView.context)

            // This block runs only when workflow_state is non-null; otherwise the status text and
            // the button groups keep whatever the view last showed.
            data?.workflow_state?.let {

                // Both button groups are hidden first so a recycled row starts clean. Only
                // Requested reopens the request group, and only Accepted, Broken and
                // MasterFinished reopen the meet group.
                findViewById<ConstraintLayout>(R.id.layout_request_button).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout_meet_button).visibility = View.GONE

                // The label is " | " followed by the state's name string; for Rejected, for
                // example, the text is " | " plus the Rejected string resource.
                findViewById<TextView>(R.id.tv_status).text =
                    String.format(
                        " | %s",
                        if(it == WorkflowState.Cart.state) {
                            itemView.context.getString(WorkflowState.Cart.stateName)
                        } else if(it == WorkflowState.Requested.state) {
                            findViewById<ConstraintLayout>(R.id.layout_request_button).visibility = View.VISIBLE
                            itemView.context.getString(WorkflowState.Requested.stateName)
                        } else if(it == WorkflowState.Refund.state) {
                            itemView.context.getString(WorkflowState.Refund.stateName)
                        } else if(it == WorkflowState.Refunded.state) {
                            itemView.context.getString(WorkflowState.Refunded.stateName)
                        } else if(it == WorkflowState.Accepted.state) {
                            findViewById<ConstraintLayout>(R.id.layout_meet_button).visibility = View.VISIBLE
                            // Within the meet group, the complete control shows only for Accepted,
                            // while Broken and MasterFinished hide it.
                            findViewById<TextView>(R.id.tv_meet_complete).visibility = View.VISIBLE
                            itemView.context.getString(WorkflowState.Accepted.stateName)
                        } else if(it == WorkflowState.Rejected.state) {
                            itemView.context.getString(WorkflowState.Rejected.stateName)
                        } else if(it == WorkflowState.Broken.state) {
                            findViewById<ConstraintLayout>(R.id.layout_meet_button).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_meet_complete).visibility = View.GONE
                            itemView.context.getString(WorkflowState.Broken.stateName)
                        } else if(it == WorkflowState.MasterFinished.state) {
                            findViewById<ConstraintLayout>(R.id.layout_meet_button).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_meet_complete).visibility = View.GONE
                            itemView.context.getString(WorkflowState.MasterFinished.stateName)
                        } else if(it == WorkflowState.AllFinished.state) {
                            itemView.context.getString(WorkflowState.AllFinished.stateName)
                        } else {
                            // Any state not matched above, including unknown values, gets the
                            // AutoRefund name.
                            itemView.context.getString(WorkflowState.AutoRefund.stateName)
                        }
                    )

            }
            // The listeners are rebuilt on every bind, so each one captures this row's current
            // UserMeet rather than one from a recycled row.
            findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(UserProfileClickListener(this, this@MeetApplyViewHolder, data))
            findViewById<TextView>(R.id.tv_chat).setOnClickListener(ChatClickListener(this, this@MeetApplyViewHolder, data))
            findViewById<TextView>(R.id.tv_meet_complete).setOnClickListener(MeetCompleteClickListener(this@MeetApplyViewHolder, data))
            findViewById<TextView>(R.id.tv_deny).setOnClickListener(DenyClickListener(this@MeetApplyViewHolder, data))
            findViewById<TextView>(R.id.tv_accept).setOnClickListener(AcceptClickListener(this@MeetApplyViewHolder, data))
        }
    }
}
