/*
 * Fills the read-only account view from an observed Settlement. The name, account number and both
 * resident-number parts go through replaceRangeChars, with start 1 and end 2 for the name, 4 for
 * the account and 0 for each resident part. The bank name is shown unchanged.
 */
package com.peldenix.gdny.bankaccount.register

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.bankaccount.register.residentid.replaceRangeChars
import com.peldenix.gdny.repository.legacy.model.Settlement

internal class SettlementViewBinder(private val owner: BankAccountFragment) : Observer<Settlement> {
    override fun onChanged(t: Settlement?) {
        // A null settlement or null field sets the text to null, which clears the TextView instead
        // of keeping the old value.
        owner.requireView().findViewById<TextView>(R.id.text_person_name).text = t?.name?.let { replaceRangeChars(it, 1, 2) }
        owner.requireView().findViewById<TextView>(R.id.text_bank_name).text = t?.bank?.name
        owner.requireView().findViewById<TextView>(R.id.text_account_number).text = t?.account_no?.let { replaceRangeChars(it, 4) }
        owner.requireView().findViewById<TextView>(R.id.text_uid_first).text = t?.resident_no_1?.let { replaceRangeChars(it, 0) }
        owner.requireView().findViewById<TextView>(R.id.text_uid_second).text = t?.resident_no_2?.let { replaceRangeChars(it, 0) }
        // With a null settlement the income type is null, so the label falls back to business.
        owner.requireView().findViewById<TextView>(R.id.text_income_type).text = owner.getIncomeTypeLabel(t?.income_type)
    }
}
