/*
 * Enables the survey vote button once any radio option is checked. The button is looked up in the
 * survey fragment's view on every change.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.Button
import android.widget.RadioGroup
import com.peldenix.talvaren.R

class RadioCheckedListener(private val voteAction: VotePreviewAction): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        voteAction.voteFragment.requireView().findViewById<Button>(R.id.btn_survey_vote).isEnabled = true
    }
}
