/*
 * Text-change callback for the description field: it rechecks the next button, then formats the
 * character count through a string resource.
 */
package com.peldenix.gdny.quest.edit.ui

import com.peldenix.talvaren.R
import kotlinx.android.synthetic.main.fragment_quest_edit.*

/**
 * Shows the length of the description text.
 */
class DescriptionCountListener(private val fragment: QuestEditFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        fragment.updateNextButtonState()
        fragment.tv_description_count.text =
                String.format(fragment.getString(R.string.quest_edit_description_count), text.length)
    }
}
