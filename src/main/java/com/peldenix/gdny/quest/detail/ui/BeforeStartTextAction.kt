/*
 * When invoked, puts the before-start message into the quest success-rate text; requireView throws
 * if the fragment's view is gone.
 */
package com.peldenix.gdny.quest.detail.ui

import android.widget.TextView
import com.peldenix.talvaren.R

class BeforeStartTextAction(private val fragment: QuestDetailFragment): ()->Unit{
    override fun invoke() {
        fragment.requireView().findViewById<TextView>(R.id.text_quest_success_rate).apply {
            text = fragment.getString(R.string.quest_detail_main_before_start)
        }
    }
}
