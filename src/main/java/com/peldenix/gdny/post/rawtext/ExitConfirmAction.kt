/*
 * Positive-button action for the quit dialog, which finishes the owning listener's activity.
 */
package com.peldenix.gdny.post.rawtext

internal class ExitConfirmAction(private val owner: QuitDialogClickListener) : () -> Unit {
    override operator fun invoke() {
        owner.activity.finishWithResult()
    }
}
