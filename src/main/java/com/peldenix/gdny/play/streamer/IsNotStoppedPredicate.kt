/*
 * Lets each tick through while the shared flag is false; the tick value is ignored.
 */
package com.peldenix.gdny.play.streamer

import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref

internal class IsNotStoppedPredicate(private val elementRef: Ref.BooleanRef) : Predicate<Long> {
    override fun test(t: Long): Boolean {
        return !elementRef.element
    }
}
