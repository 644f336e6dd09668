/*
 * On each editor action it hides the soft keyboard and then clears focus from the fragment's
 * amount field.
 */
package com.peldenix.gdny.cash

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

class HideKeyboardConsumer(
    private val fragment: CashWithdrawFragment
): Consumer<TextViewEditorActionEvent> {
    override fun accept(t: TextViewEditorActionEvent) {
        fragment.hideKeyboard()
        // The fragment's view and this field must both exist at this point, or the non-null
        // assertion throws.
        fragment.view?.findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount)!!
            .also { editText -> editText.clearFocus() }
    }
}
