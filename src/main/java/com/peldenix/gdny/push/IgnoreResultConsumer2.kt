package com.peldenix.gdny.push

import f.a.d.Consumer

/**
 * Discards the Unit result of a fire-and-forget task.
 */
internal object IgnoreResultConsumer2 : Consumer<Unit> {
    override fun accept(t: Unit) {
    }


}
