/*
 * Dagger subcomponent that injects a QnaCommentFragment, created through its nested
 * AndroidInjector.Builder.
 */
package photo.qna.fragment.di;

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailSubcomponent extends AndroidInjector<QnaCommentFragment> {

    abstract class Builder extends AndroidInjector.Builder<QnaCommentFragment> { }

}
