/*
 * Hands each spinner position to the fragment's onSelectedSpinner, where position 0 is the hint
 * entry.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal class SpinnerSelectionConsumer(private val fragment: AlteRioRegisterFragment) : Consumer<Int> {
    override fun accept(selection: Int) {
        fragment.onSelectedSpinner(selection)
    }
}
