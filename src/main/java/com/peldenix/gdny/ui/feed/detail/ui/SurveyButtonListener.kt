/*
 * Drives a survey's vote button as a three-step state kept in the clicked view's tag: JOIN_VOTE
 * reveals the form, VOTE submits and becomes RE_VOTE, RE_VOTE reopens the choices and deletes the
 * vote. The tag must hold a QnaModuleMatchFragment.VoteAction, or the cast fails.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.peldenix.talvaren.R

class SurveyButtonListener(val owner:QnaModuleSurveyFragment): View.OnClickListener {
    override fun onClick(v: View) {
        when(v.tag as QnaModuleMatchFragment.VoteAction) {
            QnaModuleMatchFragment.VoteAction.JOIN_VOTE -> {
                owner.showVoteForm()
                owner.requireView().findViewById<TextView>(R.id.tv_vote_preview).visibility = View.VISIBLE
            }
            QnaModuleMatchFragment.VoteAction.VOTE -> {
                // Switching the tag first makes the next click take the RE_VOTE path.
                v.tag = QnaModuleMatchFragment.VoteAction.RE_VOTE
                owner.requireView().findViewById<TextView>(R.id.tv_survey_success).visibility = View.VISIBLE
                // The button is looked up inside the clicked view, so v must be or contain
                // btn_survey_vote.
                v.findViewById<Button>(R.id.btn_survey_vote).text = owner.getString(R.string.qna_survery_revote)

                val item = owner.requireView().findViewById<RadioGroup>(R.id.radio_group)
                // Each radio button is disabled so the submitted choice stays fixed until a
                // re-vote.
                for(i in 0 until item.childCount) {
                    owner.requireView().findViewById<RadioGroup>(R.id.radio_group).getChildAt(i).isEnabled = false
                }
                owner.submitVote()
            }
            QnaModuleMatchFragment.VoteAction.RE_VOTE -> {
                owner.requireView().findViewById<TextView>(R.id.tv_survey_success).visibility = View.GONE
                owner.requireView().findViewById<RadioGroup>(R.id.radio_group).isEnabled = true
                v.findViewById<Button>(R.id.btn_survey_vote).text = owner.getString(R.string.qna_survery_vote)
                v.findViewById<Button>(R.id.btn_survey_vote).isEnabled = false

                val item = owner.requireView().findViewById<RadioGroup>(R.id.radio_group)
                // Children are re-enabled one by one because enabling the RadioGroup does not
                // carry over to its radio buttons.
                for(i in 0 until item.childCount) {
                    owner.requireView().findViewById<RadioGroup>(R.id.radio_group).getChildAt(i).isEnabled = true
                }
                owner.deleteSelectedVote()
            }
        }
    }
}
