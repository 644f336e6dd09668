/*
 * Stores each emitted id list into the shared reference, so the latest emission replaces any
 * earlier list.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class InterestListConsumer<T>(
    private val signInFragment: GdprStepOneFragment,
    private val interestIds: Ref.ObjectRef<List<Long>>
) : Consumer<List<Long>> {
    override fun accept(intList: List<Long>) {

        interestIds.element = intList

    }
}
