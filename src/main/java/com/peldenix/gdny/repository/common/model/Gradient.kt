/*
 * Holds a gradient's angle and two colors, and checks whether a gradient is missing either color.
 */
package com.peldenix.gdny.repository.common.model

/**
 * True for a null receiver or a missing start or end color, and the angle is ignored, so
 * Gradient(start_color = "#000") counts as empty.
 */
fun Gradient?.isNullOrEmpty(): Boolean {
    this?.apply{
        if(start_color == null || end_color == null) return true
        return false
    }
    return true
}

data class Gradient(
                     val angle:Int = 0,
                     val start_color : String? = null,
                     val end_color : String? = null
)
