/*
 * Declares a Dagger Android injector for QnaCommentFragment, along with the abstract builder the
 * generated component extends.
 */
package app.feed.detail.subcomponent;

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailSubcomponent extends AndroidInjector<QnaCommentFragment> {

    abstract class FeedDetailSubcomponentBuilder extends AndroidInjector.Builder<QnaCommentFragment> {

    }
}
