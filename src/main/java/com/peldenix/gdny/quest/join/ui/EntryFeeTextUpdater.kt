/*
 * When it receives false, resets the entry fee field to the view model's current entryFee value,
 * so the shown text matches the stored fee.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class EntryFeeTextUpdater(
    private val fragment: QuestJoinFragment
) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        if (!b) {
            fragment.requireView().findViewById<AppCompatEditText>(R.id.edittext_entry_fee).setText(
                    fragment.viewModel!!.entryFee.value.toString()
            )
        }
    }
}
