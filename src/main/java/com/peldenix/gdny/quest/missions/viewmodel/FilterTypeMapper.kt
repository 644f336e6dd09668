/*
 * Maps a filter position to a filter type: 1 to 2, 2 to 3, and null or any other value to 1.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import androidx.arch.core.util.Function

internal object FilterTypeMapper : Function<Int?, Int> {
    override fun apply(filterPosition: Int?): Int = when (filterPosition) {
        1 -> 2
        2 -> 3
        else -> 1
    }
}
