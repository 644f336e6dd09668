/*
 * Returns a new ScrollPageLoader on each call, so every loader keeps its own requestedHeight.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class ScrollPageLoaderProvider(val fragment: QnaAnswerListFragment) : () -> () -> Unit {
    override fun invoke(): () -> Unit = ScrollPageLoader(this)
}
