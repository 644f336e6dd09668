/*
 * Toggles a survey vote each time the vote button is clicked, keeping the voted state as a Boolean
 * in the button's tag. Voting shows the success text, switches the label to re-vote, disables
 * every option and saves the vote. A second click reverses all of this, deletes the vote and
 * disables the button until an option is picked again.
 */
package app.feed.qna

import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 *  [QnaModuleSurveyViewHolder]에 클릭 리스너하여 Toggle 기능을 제공
 *
 *  @param holder: [QnaModuleSurveyViewHolder]
 **/
class SurveyVoteToggleListener(private val holder: QnaModuleSurveyViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only a tag equal to true counts as voted, so an unset tag, as on the first click, goes
        // to the vote branch.
        if (v.getTag() == true) { //투표 완료 상태: 투표를 취소하고 다시 선택할 수 있게 한다
            v.setTag(false)
            holder.itemView.findViewById<TextView>(R.id.tv_survey_success).visibility = View.GONE
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group).isEnabled = true
            v.findViewById<Button>(R.id.btn_survey_vote).text = R.string.feed_vote.toResIdString()
            // The button stays disabled until SurveyRadioCheckListener enables it when the user
            // picks an option again.
            v.findViewById<Button>(R.id.btn_survey_vote).isEnabled = false

            // Each radio child is enabled one by one, since the RadioGroup's own enabled flag does
            // not change its children.
            for (i in 0 until holder.itemView.findViewById<RadioGroup>(R.id.radio_group).childCount) {
                holder.itemView.findViewById<RadioGroup>(R.id.radio_group).getChildAt(i).isEnabled = true
            }

            // The holder's vote state is changed only after the views have been updated.
            holder.deleteVote()
        } else {
            v.setTag(true)
            holder.itemView.findViewById<TextView>(R.id.tv_survey_success).visibility = View.VISIBLE
            v.findViewById<Button>(R.id.btn_survey_vote).text = R.string.feed_re_vote.toResIdString()

            // In this branch only the children are disabled, and the group itself is left enabled.
            for (i in 0 until holder.itemView.findViewById<RadioGroup>(R.id.radio_group).childCount) {
                holder.itemView.findViewById<RadioGroup>(R.id.radio_group).getChildAt(i).isEnabled = false
            }

            holder.saveVote()
        }
    }
}
