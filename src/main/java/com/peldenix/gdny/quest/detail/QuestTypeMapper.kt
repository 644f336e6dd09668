/*
 * Maps a position to a quest type: 1 gives 2, 2 gives 3, and null or any other value gives 1.
 */
package com.peldenix.gdny.quest.detail

import androidx.arch.core.util.Function

internal object QuestTypeMapper : Function<Int?, Int> {
    override fun apply(position: Int?): Int {
        return when (position) {
            1 -> 2
            2 -> 3
            else -> 1
        }
    }
}
