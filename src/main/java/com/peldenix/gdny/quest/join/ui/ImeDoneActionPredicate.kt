/*
 * Passes only editor actions whose id is IME_ACTION_DONE. Other actions, such as Next or Go, are
 * filtered out.
 */
package com.peldenix.gdny.quest.join.ui

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.functions.Predicate

internal object ImeDoneActionPredicate : Predicate<TextViewEditorActionEvent> {
    override fun test(event: TextViewEditorActionEvent): Boolean {
        return event.actionId == EditorInfo.IME_ACTION_DONE
    }
}
