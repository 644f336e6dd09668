package com.peldenix.gdny.calltoaction.camera2

/**
 * Adapts a plain two-argument function to java.util.Comparator for Collections.min and max.
 */
class FunctionComparator<T>(private val function:(T,T)->Int): java.util.Comparator<T>{
    override fun compare(p0: T, p1: T): Int = function(p0,p1)
}
