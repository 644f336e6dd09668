/*
 * A suspend function object: when run with a coroutine scope it ignores the scope and calls the
 * activity's next().
 */
package com.peldenix.gdny.taca

import kotlinx.coroutines.CoroutineScope

internal class TimeLayerNextCoroutine(private val activity: TimeLayerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.next()
    }
}
