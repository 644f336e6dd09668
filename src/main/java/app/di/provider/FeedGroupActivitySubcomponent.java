/*
 * Declares the dagger.android member injector for FeedGroupActivity, created through the nested
 * Builder.
 */
package app.di.provider;

import com.peldenix.gdny.post.legacy.FeedGroupActivity;

import dagger.android.AndroidInjector;

public interface FeedGroupActivitySubcomponent extends AndroidInjector<FeedGroupActivity> {
  abstract class Builder extends AndroidInjector.Builder<FeedGroupActivity> {}
}
