/*
 * On each editor action, hides the keyboard and clears focus from the cash-to-use field only. The
 * event's contents are never read, and requireView throws if no view exists.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

internal class HideKeyboardConsumer(private val fragment: QuestJoinFragment) : Consumer<TextViewEditorActionEvent> {
    override fun accept(event: TextViewEditorActionEvent) {
        fragment.hideKeyboard()
        fragment.requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).clearFocus()
    }
}
