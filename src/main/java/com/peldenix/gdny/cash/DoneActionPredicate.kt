/*
 * Lets through only editor action events whose action ID is the IME "done" action, so every other
 * key action is dropped.
 */
package com.peldenix.gdny.cash

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.functions.Predicate

object DoneActionPredicate: Predicate<TextViewEditorActionEvent> {
    override fun test(t: TextViewEditorActionEvent): Boolean
        = t.actionId == EditorInfo.IME_ACTION_DONE
}
