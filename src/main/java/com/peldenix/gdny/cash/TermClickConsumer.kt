/*
 * Opens the term spinner's dropdown when its wrapper layout is clicked, by calling performClick on
 * the spinner nested inside.
 */
package com.peldenix.gdny.cash

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class TermClickConsumer(private val fragment: CashHistoryFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.requireView().findViewById<View>(R.id.layout_cash_history_term).findViewById<AppCompatSpinner>(R.id.spinner).performClick()
    }
}
