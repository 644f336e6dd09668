/*
 * Writes the view model's maximum cash into the cash field as decimal text. A null view model
 * throws, and setText passes through the field's input filters.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class SetMaxCashTextConsumer(private val fragment: QuestJoinFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        val maxCashToUse = fragment.viewModel!!.getMaxCashToUse()
        fragment.requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount)
                .setText(maxCashToUse.toString())
    }
}
