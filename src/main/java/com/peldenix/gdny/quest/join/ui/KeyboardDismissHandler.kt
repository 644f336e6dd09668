/*
 * On each editor action event, hides the soft keyboard and then clears focus from the entry fee
 * field. The contents of the event are not read.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

class KeyboardDismissHandler(
        private val fragment: QuestJoinFragment
) : Consumer<TextViewEditorActionEvent> {
    override fun accept(t: TextViewEditorActionEvent) {
        fragment.hideKeyboard()
        fragment.requireView().findViewById<AppCompatEditText>(R.id.edittext_entry_fee).clearFocus()
    }
}
