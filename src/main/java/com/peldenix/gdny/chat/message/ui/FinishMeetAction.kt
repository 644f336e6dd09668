/*
 * Zero-argument function object that asks its FinishMeetDialog to finish the meet when invoked.
 */
package com.peldenix.gdny.chat.message.ui

internal class FinishMeetAction(private val fragment: FinishMeetDialog) : () -> Unit {
    override fun invoke() {
        fragment.finishMeet()
    }
}
