/*
 * Action that starts the call on the controller when invoked.
 */
package com.peldenix.gdny.chat.voice.ui

internal class RefreshAction(private val controller: AbstractCallActivity) : () -> Unit {
    override fun invoke() {
        controller.startCall()
    }
}
