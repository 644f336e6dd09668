/*
 * Runnable that opens the fragment's comment keyboard when it runs.
 */
package com.peldenix.gdny.ui.feed.detail.ui

internal class DeferredRefreshTask(
    private val host: QnaModuleDetailFragment
) : Runnable {
    override fun run() {
        host.openCommentKeyboard()
    }
}
