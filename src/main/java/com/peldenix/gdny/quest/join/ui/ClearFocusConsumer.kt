/*
 * On each event, hides the keyboard and then clears focus from both the cash-to-use field and the
 * entry-fee field. requireView throws IllegalStateException if the fragment has no view.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

internal class ClearFocusConsumer(private val fragment: QuestJoinFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        fragment.hideKeyboard()
        with(fragment) {
            requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).clearFocus()
            requireView().findViewById<AppCompatEditText>(R.id.edittext_entry_fee).clearFocus()
        }
    }
}
