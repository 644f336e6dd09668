/*
 * Error handler for the youth checkbox stream that discards every Throwable.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

object YouthErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
