/*
 * Flips the provisions agreement checkbox on each emitted event by reading its checked state and
 * writing the opposite.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class ProvisionsCheckToggler(
        private val fragment: QuestJoinFragment
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_provisions).isChecked =
                !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_provisions).isChecked
    }

}
