/*
 * Filters edits to the cash field, judging the text an edit would leave. Returning null keeps the
 * edit and returning an empty string discards it.
 */
package com.peldenix.gdny.quest.join.ui

import android.text.InputFilter
import android.text.Spanned

internal class CashAmountInputFilter(private val fragment: QuestJoinFragment) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                        dstart: Int, dend: Int) : String? {

        // Non-digit text, numbers too large for Long, and a null view model all throw, and each is
        // caught so the edit is dropped.
        return try {
            // Checks the text the edit leaves, e.g. typing "3" after "12" checks 123.
            val input = "${dest.subSequence(0, dstart)}${source.subSequence(start, end)}${dest.subSequence(dend, dest.length)}"
            // An empty result, such as deleting every digit, is always kept.
            if (input.isEmpty()) return null
            val num = input.toLong()
            if (fragment.isBetween(0, fragment.viewModel!!.getMaxCashToUse(), num)) {
                null // keep original
            } else {
                "" // delete
            }
        } catch (e: NullPointerException) {
            ""
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
