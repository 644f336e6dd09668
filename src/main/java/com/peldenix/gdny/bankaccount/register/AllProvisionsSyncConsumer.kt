/*
 * Mirrors a pair of provision states onto the agree-all checkbox: both true ticks it, either false
 * unticks it, and the box is written only when it would actually change.
 */
package com.peldenix.gdny.bankaccount.register

import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class AllProvisionsSyncConsumer(
    internal val fragment: BankAccountRegisterFragment
) : Consumer<Pair<Boolean, Boolean>> {

    override fun accept(pair: Pair<Boolean, Boolean>) {
        if (pair.first && pair.second &&
            !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked
        ) {
            fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked = true
        } else if (!pair.first || !pair.second) {
            if (fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked) {
                // Set before unticking so that SetProvisionCheckboxesConsumer, on seeing false
                // while modifying is set, leaves the individual provision boxes alone.
                fragment.modifying = true
                fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked = false
            }
        }
    }
}
