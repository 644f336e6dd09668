/*
 * Shows the controller's pending toast, then finishes the activity.
 */
package com.peldenix.gdny.chat.voice.ui

internal class ReleaseAndFinishAction(private val controller: AbstractCallActivity) : () -> Unit {
    override fun invoke() {
        controller.showPendingToast()
        controller.finish()
    }
}
