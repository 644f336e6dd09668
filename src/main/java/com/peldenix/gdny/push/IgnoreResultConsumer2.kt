/*
 * Rx success callback that discards its Unit result and does nothing.
 */
package com.peldenix.gdny.push

import io.reactivex.functions.Consumer

internal object IgnoreResultConsumer2 : Consumer<Unit> {
    override fun accept(t: Unit) {
    }


}
