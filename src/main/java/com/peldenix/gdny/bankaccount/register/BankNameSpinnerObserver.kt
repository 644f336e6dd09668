/*
 * Refills the bank-name spinner whenever the observed bank list changes. The adapter gets a hint
 * entry first, then each bank's name, and the view model's stored position is restored afterwards.
 */
package com.peldenix.gdny.bankaccount.register

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Bank

internal class BankNameSpinnerObserver(
    private val fragment: BankAccountRegisterFragment
) : Observer<List<Bank>> {

    override fun onChanged(banks: List<Bank>) {
        fragment.spinnerBankNameAdapter.run {
            clear()
            add(fragment.getString(R.string.bank_name))
            addAll(banks.map { it.name })
        }
        fragment.spinnerBankNameAdapter.notifyDataSetChanged()

        // A missing view model or a negative position leaves the spinner on the hint entry; for
        // example, stored position 2 selects adapter item 3.
        fragment.viewModel?.getCurrentBankNamePosition()?.let {
            if (it >= 0) {
                val bankNameLayout = fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_bank_name)
                val bankNameSpinner = bankNameLayout.findViewById<AppCompatSpinner>(R.id.spinner)
                // Position 0 holds the "bank name" hint entry
                bankNameSpinner.setSelection(it + 1)
            }
        }
    }
}
