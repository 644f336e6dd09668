/*
 * Prefills the register form from an observed Settlement. It copies the name, account number and
 * both resident-number parts into the edit texts, then checks exactly one income-type radio
 * button. Nothing is written unless the fragment's isValidSettlement accepts the value.
 */
package com.peldenix.gdny.bankaccount.register

import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Settlement
import app.config.OrganizationType

internal class SettlementFormFiller(private val owner: BankAccountRegisterFragment) : Observer<Settlement> {
    override fun onChanged(t: Settlement?) {
        // Null or rejected settlements leave the form untouched. The t!! below needs every
        // accepted value to be non-null.
        if (owner.isValidSettlement(t)) {
            owner.requireView().findViewById<AppCompatEditText>(R.id.edittext_person_name).setText(t!!.name)
            owner.requireView().findViewById<AppCompatEditText>(R.id.edittext_account_number).setText(t.account_no)
            owner.requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first).setText(t.resident_no_1)
            owner.requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second).setText(t.resident_no_2)

            // Only the exact ETC name selects "other"; any other value, null included, selects
            // business. Both buttons are set explicitly each time.
            if (t.income_type == OrganizationType.ETC.name) {
                owner.requireView().findViewById<RadioButton>(R.id.radio_income_type_business).isChecked =
                        false
                owner.requireView().findViewById<RadioButton>(R.id.radio_income_type_other).isChecked =
                        true
            } else {
                owner.requireView().findViewById<RadioButton>(R.id.radio_income_type_business).isChecked =
                        true
                owner.requireView().findViewById<RadioButton>(R.id.radio_income_type_other).isChecked =
                        false
            }
        }
    }
}
