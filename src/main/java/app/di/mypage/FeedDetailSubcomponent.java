/*
 * Dagger-android member injector for QnaCommentFragment, created through the nested abstract
 * Builder subclass.
 */
package app.di.mypage;

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailSubcomponent extends AndroidInjector<QnaCommentFragment> {
    abstract class Builder extends AndroidInjector.Builder<QnaCommentFragment> {}
}
