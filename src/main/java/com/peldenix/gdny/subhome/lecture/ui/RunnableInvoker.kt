package com.peldenix.gdny.subhome.lecture.ui

import f.a.d.a_2

/**
 * Adapts a Kotlin lambda to a run() callback.
 */
class RunnableInvoker(val action : () -> Unit) : a_2 {
    override fun run() = action.invoke()
}
