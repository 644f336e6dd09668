/*
 * Takes the survey fragment back from preview to the results view: it shows the survey result and
 * hides the preview label. It then resets the vote button's text, enabled state and tag to the
 * join-vote action.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.peldenix.talvaren.R

class VoteResetClickListener(private val voteFragment:QnaModuleSurveyFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        voteFragment.showSurveyResult()
        voteFragment.requireView().findViewById<TextView>(R.id.tv_vote_preview).visibility = View.GONE
        voteFragment.requireView().findViewById<Button>(R.id.btn_survey_vote).text = voteFragment.getString(R.string.qna_survery_participate_in_voting)
        voteFragment.requireView().findViewById<Button>(R.id.btn_survey_vote).isEnabled = true
        voteFragment.requireView().findViewById<Button>(R.id.btn_survey_vote).tag = QnaModuleMatchFragment.VoteAction.JOIN_VOTE
    }
}
