/*
 * Sends the view model the current positions of the type, term and order spinners as a Triple,
 * e.g. (0, 2, 1). Each position is read from the spinner when the event arrives, and nothing
 * happens while viewModel is null.
 */
package com.peldenix.gdny.cash

import com.jakewharton.rxbinding3.widget.AdapterViewSelectionEvent
import io.reactivex.functions.Consumer

internal class SpinnerChangeConsumer(private val fragment: CashHistoryFragment) : Consumer<Triple<AdapterViewSelectionEvent, AdapterViewSelectionEvent, AdapterViewSelectionEvent>> {
    override fun accept(r: Triple<AdapterViewSelectionEvent, AdapterViewSelectionEvent, AdapterViewSelectionEvent>) {
        fragment.viewModel?.onChangedSpinners(Triple(r.first.view.selectedItemPosition,
                r.second.view.selectedItemPosition,
                r.third.view.selectedItemPosition
        ))
    }
}
