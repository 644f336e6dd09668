/*
 * Flips the agree-all checkbox on each emission by writing the inverse of its current state; the
 * write notifies that box's checked-change listeners.
 */
package com.peldenix.gdny.bankaccount.register

import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.conests.R
import io.reactivex.functions.Consumer

internal class ToggleAllProvisionsConsumer(
    internal val fragment: BankAccountRegisterFragment
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked =
                !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked
    }
}
