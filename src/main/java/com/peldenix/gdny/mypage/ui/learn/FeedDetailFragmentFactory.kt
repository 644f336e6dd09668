/*
 * Parameterless factory that returns a new QnaCommentFragment each time it is invoked.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment

internal object FeedDetailFragmentFactory : () -> QnaCommentFragment {
    override fun invoke(): QnaCommentFragment {
        return QnaCommentFragment.newInstance()
    }
}
