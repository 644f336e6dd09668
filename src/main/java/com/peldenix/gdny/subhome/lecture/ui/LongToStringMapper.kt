/*
 * Turns each goal index into decimal text for joinToString, so 42 becomes "42".
 */
package com.peldenix.gdny.subhome.lecture.ui

internal object LongToStringMapper : (Long) -> String {

    override fun invoke(l: Long) = l.toString()
}
