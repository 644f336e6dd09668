/*
 * Zero-argument function object that dismisses the FinishMeetDialog it was built with and serves
 * as a click action.
 */
package com.peldenix.gdny.chat.message.ui

internal class DismissAction(private val fragment:FinishMeetDialog) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
