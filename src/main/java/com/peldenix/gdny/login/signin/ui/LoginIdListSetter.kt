/*
 * Stores each emitted id list into the shared holder, replacing any earlier value.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class LoginIdListSetter (private val fragment: GdprStepTwoFragment, private val holder: Ref.ObjectRef<List<Long>>) : Consumer<List<Long>> {
    override fun accept(ids: List<Long>) {
        holder.element = ids
    }
}
