/*
 * Writes each new entry fee value into the final entry fee text view, formatted by the fragment's
 * formatPrice with the currency unit string.
 */
package com.peldenix.gdny.quest.join.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class EntryFeeFinalObserver(
    private val fragment: QuestJoinFragment
) : Observer<Long> {
    override fun onChanged(t: Long) {
        fragment.requireView().findViewById<TextView>(R.id.text_entry_fee_final).let {
            it.text = fragment.formatPrice(
                    price = t, unit = fragment.getString(R.string.currency_unit))
        }
    }
}
