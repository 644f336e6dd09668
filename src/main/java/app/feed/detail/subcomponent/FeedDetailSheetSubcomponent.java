/*
 * Declares a Dagger Android injector for FeedListFragment, along with the abstract builder that
 * the generated component extends to create it.
 */
package app.feed.detail.subcomponent;

import com.peldenix.gdny.ui.feed.detail.ui.FeedListFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailSheetSubcomponent extends AndroidInjector<FeedListFragment> {

    abstract class FeedDetailSheetSubcomponentBuilder extends AndroidInjector.Builder<FeedListFragment> {

    }
}
