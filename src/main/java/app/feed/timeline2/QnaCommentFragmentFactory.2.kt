/*
 * A factory lambda that builds a new QnaCommentFragment on each call.
 */
package app.feed.timeline2

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment

val QnaCommentFragmentFactory: () -> QnaCommentFragment = {
    QnaCommentFragment.newInstance()
}
