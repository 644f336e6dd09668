package com.peldenix.gdny.util

import android.content.res.Resources

/**
 * dp to pixels on this device.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Pixels to dp on this device.
 */
val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels
