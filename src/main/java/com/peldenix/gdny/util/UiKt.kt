/*
 * Screen-size, density-scaling and time-formatting helpers that read the system Resources metrics,
 * so no Context is needed.
 */
@file:JvmName("UiKt")

package com.peldenix.gdny.util

import android.content.res.Resources

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getPx(dp: Int): Int {
    return (dp / Resources.getSystem().displayMetrics.density).toInt()
}

fun getDp(px: Int): Int {
    return (px * Resources.getSystem().displayMetrics.density).toInt()
}

fun getDp(px: Double): Int {
    return (px * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Needed because this extension and getDp(Int) would otherwise share one JVM signature.
 */
@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/**
 * times is milliseconds, e.g. 3,723,000 gives 01:02:03; hours never wrap at 24.
 */
fun getTimeFormatString(times: Long): String {
    val hour = times / (1000 * 3600)
    val min = times % (1000 * 3600) / (1000 * 60)
    val sec = times % (1000 * 3600) % (1000 * 60) / 1000
    return String.format("%02d:%02d:%02d", hour, min, sec)
}
