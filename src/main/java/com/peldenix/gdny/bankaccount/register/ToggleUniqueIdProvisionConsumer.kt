/*
 * Inverts the unique-ID provision checkbox on every emission. requireView throws if the fragment
 * has no view, so emissions must stop once the view is destroyed.
 */
package com.peldenix.gdny.bankaccount.register

import androidx.appcompat.widget.AppCompatCheckBox
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class ToggleUniqueIdProvisionConsumer(
    internal val fragment: BankAccountRegisterFragment
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_unique_id_provision).isChecked =
                !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_unique_id_provision).isChecked
    }
}
