/*
 * Returns the survey card to its not-voted state: the vote button's tag becomes false, the success
 * text is hidden, the vote label is restored and the button is disabled, and the radio choices are
 * unlocked.
 */
package app.feed.qna

import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

internal class SurveyVoteResetAction(
    private val holder: QnaModuleSurveyViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<Button>(R.id.btn_survey_vote).tag = false
        holder.itemView.findViewById<TextView>(R.id.tv_survey_success).visibility = View.GONE
        holder.itemView.findViewById<RadioGroup>(R.id.radio_group).isEnabled = true
        holder.itemView.findViewById<Button>(R.id.btn_survey_vote).text = R.string.feed_vote.toResIdString()
        holder.itemView.findViewById<Button>(R.id.btn_survey_vote).isEnabled = false
        // Enabling the RadioGroup does not enable its children, so each radio child is re-enabled
        // in turn.
        for (index in 0 until holder.itemView.findViewById<RadioGroup>(R.id.radio_group).childCount)
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group).getChildAt(index).isEnabled = true
    }
}
