/*
 * Clears the owner fragment's attachment each time it is invoked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

internal class ReloadAction(private val owner: QnaModuleDetailFragment) : () -> Unit {

    override fun invoke() {
        owner.clearAttachment()
    }
}
