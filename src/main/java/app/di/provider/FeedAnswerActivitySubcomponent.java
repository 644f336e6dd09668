/*
 * Ties FeedAnswerActivity to a Dagger Android injector, with an empty Builder that only fixes the
 * target type.
 */
package app.di.provider;

import com.peldenix.gdny.post.legacy.FeedAnswerActivity;

import dagger.android.AndroidInjector;

public interface FeedAnswerActivitySubcomponent extends AndroidInjector<FeedAnswerActivity> {

    abstract class Builder extends AndroidInjector.Builder<FeedAnswerActivity> {
    }
}
