/*
 * Flips the youth agreement checkbox on each emitted event by reading its checked state and
 * writing the opposite.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class YouthCheckToggler(
        private val fragment: QuestJoinFragment
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_for_youth).isChecked =
                !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_for_youth).isChecked
    }
}
