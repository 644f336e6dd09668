/*
 * Runnable wrapper so showing the comment keyboard can be posted and run later.
 */
package com.peldenix.gdny.ui.feed.detail.ui

internal class DeferredMethodRunner(private val attachmentFragment: QnaCommentFragment) : Runnable {
    override fun run() {
        attachmentFragment.showPostCommentKeyboard()
    }
}
