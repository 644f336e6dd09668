/*
 * Rx consumer that writes each emitted Long list into a shared Ref holder, so the caller reads the
 * latest one.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// Stores the received list in the holder
class ElementListConsumer<T : Any>(
    private val activity: LoginIntroActivity,
    private val elementHolder: Ref.ObjectRef<List<Long>>
) : Consumer<List<Long>> {
    override fun accept(element: List<Long>) {
        elementHolder.element = element
    }
}
