/*
 * Stateless function object that returns a new QnaCommentFragment from newInstance on every call.
 */
package com.peldenix.gdny.search.ui

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment

internal object FeedDetailFragmentFactory : () -> QnaCommentFragment {
    override fun invoke(): QnaCommentFragment
        = QnaCommentFragment.newInstance()

}
