/*
 * Logs an RxJava error through Timber and writes "ERROR" into the shared reference, replacing any
 * earlier alert message.
 */
package com.peldenix.gdny.storagebox.ui

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class AlertMessageErrorConsumer(val alertMessageRef: Ref.ObjectRef<String?>) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
        alertMessageRef.element = "ERROR"
    }
}
