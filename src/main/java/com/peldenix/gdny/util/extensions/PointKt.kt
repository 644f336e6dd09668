/*
 * Adds component-wise subtraction for android.graphics.Point, returning a new Point.
 */
package com.peldenix.gdny.util.extensions

import android.graphics.Point

operator fun Point.minus(other: Point): Point =
    Point(
        x - other.x,
        y - other.y
    )
