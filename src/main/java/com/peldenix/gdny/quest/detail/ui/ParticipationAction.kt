/*
 * When invoked, wires the participation button to a ParticipationClickListener that reads this
 * action's fragment and channel, which is why both stay public.
 */
package com.peldenix.gdny.quest.detail.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel

class ParticipationAction(val fragment: QuestDetailFragment, val channel:Channel): ()->Unit{
    override fun invoke() {
        fragment.requireView().findViewById<TextView>(R.id.button_participation).apply {
            setOnClickListener(ParticipationClickListener(this@ParticipationAction))
        }
    }
}
