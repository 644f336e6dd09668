/*
 * Error handler for the terms stream that discards every Throwable.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

object TermsErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
