/*
 * Forwards each parsed amount to the view model's updateCashToUse, and throws if the view model is
 * null.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

internal class UpdateCashConsumer(private val fragment: QuestJoinFragment) : Consumer<Long> {
    override fun accept(balance: Long) {
        fragment.viewModel!!.updateCashToUse(balance)
    }
}
