/*
 * Ignores the emitted Boolean and passes events only while the fragment's view model is set.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Predicate

internal class CashStateReadyBooleanPredicate(private val fragment: QuestJoinFragment) : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return fragment.viewModel != null
    }
}
