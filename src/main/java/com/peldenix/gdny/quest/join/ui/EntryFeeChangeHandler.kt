/*
 * Takes a parsed entry fee and rounds it down to a multiple of 1,000. It stores the rounded fee in
 * the view model, then keeps the cash-to-use field no larger than the coaching fee plus that fee.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class EntryFeeChangeHandler(
    private val fragment: QuestJoinFragment
) : Consumer<Long> {
    override fun accept(feePure: Long) {
        // Integer division truncates the fee, so 12,345 becomes 12,000 and 999 becomes 0.
        val dividedCharge = (feePure / 1_000) * 1_000

        // Throws if the fragment's viewModel is still null.
        fragment.viewModel!!.updateEntryFee(dividedCharge)

        val totalCoachingCharge = fragment.viewModel!!.coachingFee + dividedCharge
        fragment.requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).let { editTextCashToUse ->
            val cashToUseAmount =
                    when {
                      // An empty field counts as 0, which avoids calling toLong on an empty
                      // string.
                      editTextCashToUse.text.isNullOrEmpty() -> 0L
                      else -> {
                          fragment.requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).text.toString().toLong()
                      }
                    }
            // This only lowers the field, never raises it. For example, a coaching fee of 5,000
            // plus an entry fee of 12,000 gives 17,000, so a typed 20000 is rewritten to 17000.
            if (totalCoachingCharge < cashToUseAmount) {
                editTextCashToUse.setText(totalCoachingCharge.toString())
            }
        }
    }

}
