/*
 * Float helpers for dp-to-pixel conversion, price formatting and rating text.
 */
package com.peldenix.gdny.util.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import java.text.DecimalFormat

fun Float.getDp() : Float {
    val metrics = Resources.getSystem().displayMetrics
    // Scales by display density, so 10f at density 2.0 gives 20f.
    val px = this * metrics.density
    return px
}

fun Float.dpToPx(): Float {
    // Divides the horizontal dpi by 160 and rounds the result, so 10f at xdpi 320 gives 20f.
    return Math.round(this * (Resources.getSystem().displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).toFloat()
}

fun Float.toStringPrice(isMentorRegister : Boolean) : String {
    // 1234.5f formats as "$ 1,234.50" for a mentor; otherwise it has no decimals and ends with 원.
    return if(isMentorRegister) DecimalFormat("$ ###,##0.00").format(this)
        else DecimalFormat("###,###원").format(this)
}

fun Float.dpToPx(context: Context): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

fun Float?.toRatingCount() : String {
    return (this ?: 0F).toString()
}
