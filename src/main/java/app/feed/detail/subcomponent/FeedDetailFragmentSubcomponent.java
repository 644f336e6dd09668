package app.feed.detail.subcomponent;

import com.peldenix.gdny.ui.feed.detail.ui.FeedDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects a FeedDetailFragment instance.
 */
public interface FeedDetailFragmentSubcomponent extends AndroidInjector<FeedDetailFragment> {

    abstract class FeedDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<FeedDetailFragment> {

    }
}
