/*
 * Ignores the typed text and passes events only while the fragment's view model is set.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Predicate

internal class CashStateReadyPredicate(private val fragment: QuestJoinFragment) : Predicate<CharSequence> {
    override fun test(t: CharSequence): Boolean {
        return fragment.viewModel != null
    }
}
