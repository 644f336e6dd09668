/*
 * Copies a SparseArray's values, in ascending key order, into a read-only list.
 */
package com.peldenix.gdny.util.extensions

import android.util.SparseArray

fun <T> SparseArray<T>.values(): List<T> =
    mutableListOf<T>().also { list ->
        for (i in 0 until size())
            list.add(valueAt(i))
    }.toList()
