/*
 * Arithmetic and comparison helpers for android.util.Size, where ratio means height divided by
 * width.
 */
package com.peldenix.gdny.util.extensions

import android.graphics.Point
import android.util.Size

fun Size.plus(point: Int) = Size(
    width + point,
    height + point
)

operator fun Size.div(scale: Int) = Size(
    width / scale,
    height / scale
)

fun Size.ratio(): Double = height.toDouble() / width

/**
 * Uses integer division, e.g. this 1920x1080 against 1280x720 gives 720*1920/1280 = 1080, so
 * equal. Truncation can make close ratios compare as equal.
 */
fun Size.equalsRatio(other: Size): Boolean = height == other.height * width / other.width

fun Size.isBiggerRatioThan(other: Size): Boolean = height > other.height * width / other.width

operator fun Size.contains(other: Size): Boolean = other.width <= width && other.height <= height

/**
 * Only the upper bounds are checked, so negative coordinates also count as contained.
 */
operator fun Size.contains(point: Point): Boolean = point.x <= width && point.y <= height

fun Size.flip() = Size(height, width)
