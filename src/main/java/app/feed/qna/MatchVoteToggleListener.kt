/*
 * Toggles a match vote, with the clicked view's tag recording whether a vote is in place. Casting
 * a vote shows the success text, relabels the button for re-voting, locks both cards and calls
 * saveVote. Undoing it hides the text, restores the vote label, disables the button, unlocks the
 * cards and calls deleteVote.
 */
package app.feed.qna

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

internal class MatchVoteToggleListener(
    private val holder: QnaMatchViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any tag other than true, including a tag that was never set, counts as not voted and
        // takes the save branch.
        if (v.tag == true) {
            v.tag = false
            holder.itemView.findViewById<TextView>(R.id.tv_match_success).visibility = View.GONE
            v.findViewById<Button>(R.id.btn_match_vote).text = R.string.feed_vote.toResIdString()
            // The button stays disabled until a side is picked again by MatchLeftSelectListener or
            // MatchRightSelectListener.
            holder.itemView.findViewById<Button>(R.id.btn_match_vote).isEnabled = false
            holder.itemView.findViewById<CardView>(R.id.layout_left).isEnabled = true
            holder.itemView.findViewById<CardView>(R.id.layout_right).isEnabled = true
            holder.deleteVote()
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_match_success).visibility = View.VISIBLE
            v.findViewById<Button>(R.id.btn_match_vote).text = R.string.feed_re_vote.toResIdString()
            v.tag = true
            holder.itemView.findViewById<CardView>(R.id.layout_left).isEnabled = false
            holder.itemView.findViewById<CardView>(R.id.layout_right).isEnabled = false
            holder.saveVote()
        }
    }
}
