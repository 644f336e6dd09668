/*
 * Error handler for the entry fee stream that discards every Throwable.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

object EntryFeeErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
