/*
 * Injects a QnaCommentFragment via its nested builder, the same target type as
 * FeedDetailSubcomponent.
 */
package photo.qna.fragment.di;

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailSecondarySubcomponent extends AndroidInjector<QnaCommentFragment> {
    abstract class Builder extends AndroidInjector.Builder<QnaCommentFragment> { }
}
