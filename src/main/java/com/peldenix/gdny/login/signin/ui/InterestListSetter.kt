/*
 * Stores each emitted id list into the shared holder, replacing any earlier value.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class InterestListSetter (private val source: LoginIdFragment, private val holder: Ref.ObjectRef<List<Long>>) : Consumer<List<Long>> {
    override fun accept(element: List<Long>) {
        holder.element = element
    }
}
