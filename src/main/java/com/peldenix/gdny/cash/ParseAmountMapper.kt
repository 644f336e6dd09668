/*
 * Turns typed text into a Long, reading empty text as 0; text with non-digits throws
 * NumberFormatException.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Function

internal object ParseAmountMapper : Function<CharSequence, Long> {
    override fun apply(t: CharSequence): Long {
        return if (t.length == 0) 0L else t.toString().toLong()
    }
}
