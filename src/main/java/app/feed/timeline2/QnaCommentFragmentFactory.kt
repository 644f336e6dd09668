/*
 * Stateless singleton function that builds a new QnaCommentFragment on every invoke.
 */
package app.feed.timeline2

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment

object QnaCommentFragmentFactory : Function0<QnaCommentFragment> {
    override fun invoke(): QnaCommentFragment {
        return QnaCommentFragment.newInstance()
    }
}
