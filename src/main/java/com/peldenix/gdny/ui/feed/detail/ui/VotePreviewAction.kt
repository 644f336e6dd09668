/*
 * Puts the survey fragment into vote-preview mode: shows the preview label and the vote form. It
 * then wires the radio group so that checking any option enables the vote button through
 * RadioCheckedListener.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.peldenix.talvaren.R

class VotePreviewAction(val voteFragment:QnaModuleSurveyFragment) : Function0<Unit> {
    override fun invoke() {
        voteFragment.requireView().findViewById<TextView>(R.id.tv_vote_preview).visibility = View.VISIBLE
        voteFragment.showVoteForm()
        voteFragment.requireView().findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(RadioCheckedListener(this))
    }
}
