/*
 * An Rx Action whose run does nothing, for completion callbacks.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Action

internal object NoOpRunnable : Action {
    override fun run() {}
}
