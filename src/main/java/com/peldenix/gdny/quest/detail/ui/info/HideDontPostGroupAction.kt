/*
 * Hides the dont-post constraint Group in the info tab's view; requireView throws when no view
 * exists.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.constraintlayout.widget.Group
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.talvaren.R

internal class HideDontPostGroupAction(private val fragment: QuestTabInfoFragment) : () -> Unit {
    override fun invoke() {
        val view: Group = fragment.requireView().findViewById(R.id.group_dont_post)
        view.setVisible(false)
    }
}
