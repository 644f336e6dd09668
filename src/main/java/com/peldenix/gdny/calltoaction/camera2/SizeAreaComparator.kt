/*
 * Compares sizes by area, multiplying as Long so large dimensions cannot overflow, and returns
 * only the sign.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.util.Size

import kotlin.math.sign

internal object SizeAreaComparator : Function2<Size, Size, Int> {
    override fun invoke(lhs: Size, rhs: Size): Int {
        return (lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height).sign
    }
}
