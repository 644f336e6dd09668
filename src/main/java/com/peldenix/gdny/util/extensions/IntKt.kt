/*
 * Int helpers for resource strings, price and comma formatting, sign and zero checks, capping a
 * count and converting dp to pixels.
 */
package com.peldenix.gdny.util.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import com.peldenix.gdny.app.GdnyApplication
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Resource id -> String
 *
 */
inline fun Int.toResIdString(): String = GdnyApplication.appContext?.getString(this) ?: ""

/**
 * Price formatting
 */
inline fun Int.toStringPrice(): String = DecimalFormat("###,###").format(this)

/**
 * 1234 becomes "$ 1,234.00" with isFormatDol true, otherwise "1,234원".
 */
inline fun Int.toStringPrice(isFormatDol: Boolean): String
        = if (isFormatDol) DecimalFormat("$ ###,##0.00").format(this) else DecimalFormat("###,###원").format(this)

/**
 * True only for -1.
 */
inline fun Int.isOK(): Boolean = (-1 == this)

inline fun Int?.takeIfNotZero(block: (Int) -> Unit): Int? = this?.takeIf { 0 != it }?.also {
    block(it)
}

inline fun Int?.takeIfNotZero(): Int? = this?.takeIf { 0 != it }

inline fun Int?.takeIfNotNegative(block: (Int) -> Unit): Int? = this?.takeIf { 0 <= it }?.also {
    block(it)
}

inline fun Int?.takeIfNotNegative(): Int? = this?.takeIf { 0 <= it }

inline fun Int?.takeIfPositive(): Int? = this?.takeIf{ 0 < it}


/**
 * Values below limitValue pass through; others become limitValue - 1, so 5.limitCount(3) gives 2.
 */
inline fun Int.limitCount(limitValue: Int) : Int =
        if (this < limitValue) {
            this
        } else {
            limitValue - 1
        }

/**
 * Scales by the screen's horizontal dpi over 160 and rounds, so 10dp at xdpi 320 gives 20; the
 * Context overload uses the display density and truncates instead.
 */
inline fun Int.dpToPx(): Int = Math.round(this * (Resources.getSystem().displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))

inline fun Int.dpToPx(context: Context): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

//10000->10,000 세자리수마다 ,
fun Int.toCommaFormat(): String = NumberFormat.getNumberInstance().format(this.toLong())
