/*
 * Copies a received checked state onto both individual provision checkboxes. The exception is a
 * false that arrives while the fragment's modifying flag is set: that one is skipped and the flag
 * is cleared.
 */
package com.peldenix.gdny.bankaccount.register

import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class SetProvisionCheckboxesConsumer(
    internal val fragment: BankAccountRegisterFragment
) : Consumer<Boolean> {

    override fun accept(checked: Boolean) {
        // An unchecking caused by a single provision being cleared must not clear the others
        if (checked || !fragment.modifying) {
            fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_unique_id_provision).isChecked = checked
            fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_financial_info_provision).isChecked = checked
        } else {
            // Resetting the flag here means only the next unticking is skipped; later ones clear
            // both boxes again.
            fragment.modifying = false
        }
    }
}
