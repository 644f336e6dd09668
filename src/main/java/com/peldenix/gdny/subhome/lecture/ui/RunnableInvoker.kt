/*
 * Adapts a Kotlin lambda to an RxJava Action so that streams can run it.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Action

class RunnableInvoker(val action : () -> Unit) : Action {
    override fun run() = action.invoke()
}
