/*
 * Maps typed text to a Long, treating empty text as 0. Non-digit text throws
 * NumberFormatException.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Function

internal object ParseCashFunction : Function<CharSequence, Long> {
    override fun apply(input: CharSequence): Long {
        return if (input.isEmpty()) 0L else input.toString().toLong()
    }
}
