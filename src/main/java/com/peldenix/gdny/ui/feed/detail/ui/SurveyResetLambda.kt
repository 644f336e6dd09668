/*
 * Returns the survey's voting controls to their initial state. The vote button is tagged VOTE,
 * relabelled and left disabled, the success text is hidden and the radio group is enabled again.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.peldenix.talvaren.R

class SurveyResetLambda(private val fragment: QnaModuleSurveyFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireView().findViewById<Button>(R.id.btn_survey_vote).tag = QnaModuleMatchFragment.VoteAction.VOTE
        fragment.requireView().findViewById<TextView>(R.id.tv_survey_success).visibility = View.GONE
        fragment.requireView().findViewById<RadioGroup>(R.id.radio_group).isEnabled = true
        fragment.requireView().findViewById<Button>(R.id.btn_survey_vote).text = fragment.getString(R.string.qna_survery_vote)
        fragment.requireView().findViewById<Button>(R.id.btn_survey_vote).isEnabled = false
        // Enabling a ViewGroup does not enable its children, so each radio option is enabled one
        // by one.
        for (index in 0 until fragment.requireView().findViewById<RadioGroup>(R.id.radio_group).childCount) {
            fragment.requireView().findViewById<RadioGroup>(R.id.radio_group).getChildAt(index).isEnabled = true
        }
    }
}
