/*
 * Reports a call as duplicated when its parameter equals the previous accepted one and fewer than
 * howLong milliseconds (default 1000) have passed. Duplicates do not refresh the timestamp, so the
 * window is measured from the last accepted call.
 */
package com.peldenix.gdny.util

class DuplicatedCallBlocker<T> constructor(private val howLong: Long = 1000) {
    private var previousParam : T? = null
    private var latestUpdatedAt : Long = 0

    fun isDuplicated(param : T): Boolean{
        val now = System.currentTimeMillis()
        if(previousParam == param && (now - latestUpdatedAt) < howLong){
            return true
        }

        previousParam = param
        latestUpdatedAt = now
        return false
    }
}
