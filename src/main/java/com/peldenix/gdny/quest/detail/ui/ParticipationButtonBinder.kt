/*
 * When invoked, it finds the fragment's participation button and attaches a new JoinClickListener
 * that carries this channel; each call replaces the previous listener.
 */
package com.peldenix.gdny.quest.detail.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel

class ParticipationButtonBinder constructor(
    val fragment: QuestDetailFragment,
    val channel: Channel
): () -> Unit {
    override fun invoke() {
        // requireView throws if the fragment has no view, so invoke only after the view is
        // created.
        fragment.requireView()
            .findViewById<TextView>(R.id.button_participation)
            .setOnClickListener(JoinClickListener(this))
    }
}
