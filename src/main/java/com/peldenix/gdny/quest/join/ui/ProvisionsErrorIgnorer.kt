/*
 * Error handler for the provisions stream that discards every Throwable.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

object ProvisionsErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
