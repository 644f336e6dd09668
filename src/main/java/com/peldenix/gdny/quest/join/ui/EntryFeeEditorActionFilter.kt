/*
 * Lets through only editor action events whose action id is IME_ACTION_DONE, dropping every other
 * keyboard action.
 */
package com.peldenix.gdny.quest.join.ui

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.functions.Predicate

object EntryFeeEditorActionFilter : Predicate<TextViewEditorActionEvent> {
    override fun test(t: TextViewEditorActionEvent): Boolean =
            (t.actionId == EditorInfo.IME_ACTION_DONE)
}
