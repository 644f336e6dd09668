package com.peldenix.gdny.cash

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R.id as ViewIds
import c.d.a.c.L
import com.peldenix.gdny.util.extensions.hideKeyboard
import f.a.d.g_2

class HideKeyboardConsumer(
    private val fragment: CashWithdrawFragment
): g_2<L> {
    /**
     * Hides the keyboard first, then clears focus from the amount field.
     */
    override fun accept(t: L) {
        hideKeyboard(fragment)
        // Throws if the fragment has no view yet or the layout has no amount field.
        fragment.view?.findViewById<AppCompatEditText>(ViewIds.edittext_cash_to_use_amount)!!
            .also { editText -> editText.clearFocus() }
    }
}
