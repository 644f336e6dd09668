/*
 * Error handler for click streams that discards every Throwable it receives.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

object ClickErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

}
