package com.peldenix.gdny.repository.common.model

/**
 * True when the receiver is null or either color is missing; false only when both are set.
 */
fun Gradient?.isNullOrEmpty(): Boolean {
    this?.apply{
        if(start_color == null || end_color == null) return true
        return false
    }
    return true
}
