/*
 * Error consumer that discards every throwable; the number-length text stream uses it.
 */
package com.peldenix.gdny.login.findPwd.ui

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer2 : Consumer<Throwable> {
    override fun accept(ignore: Throwable) {
    }
}
