/*
 * Turns the entry fee text into a Long. Empty text gives 0; otherwise the number is capped at the
 * view model's maximum entry fee.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Function

class EntryFeeParser(
    private val fragment: QuestJoinFragment
) : Function<CharSequence, Long> {
    override fun apply(t: CharSequence): Long =
            when (t.length) {
                0 -> 0L
                else -> {
                    // toLong throws NumberFormatException for text that is not a number or is
                    // beyond the Long range. With a maximum of 50,000, an input of 80000 yields
                    // 50,000.
                    val inputFee = t.toString().toLong()
                    fragment.viewModel!!.getMaxEntryFee().let { maxEntryFee ->
                        if (inputFee > maxEntryFee) {
                            maxEntryFee
                        } else {
                            inputFee
                        }
                    }
                }
            }
}
