/*
 * Hides the do-post constraint Group in the info tab's view; requireView throws if the fragment
 * currently has no view.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.constraintlayout.widget.Group
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.talvaren.R

internal class HideDoPostGroupAction(private val fragment: QuestTabInfoFragment) : () -> Unit {
    override fun invoke() {
        val view: Group = fragment.requireView().findViewById(R.id.group_do_post)
        view.setVisible(false)
    }
}
