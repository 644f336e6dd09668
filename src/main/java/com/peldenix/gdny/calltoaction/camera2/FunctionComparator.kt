/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator.
 */
package com.peldenix.gdny.calltoaction.camera2

class FunctionComparator<T>(private val function:(T,T)->Int): java.util.Comparator<T>{
    override fun compare(o1: T, o2: T): Int = function(o1,o2)
}
