/*
 * Reports whether the default Locale's language code is Korean, read on each call.
 */
package com.peldenix.gdny.util

import java.util.Locale

object SystemStatus {
    fun isKorean(): Boolean {
        val locale = Locale.getDefault()
        return locale.language == "ko"
    }
}
