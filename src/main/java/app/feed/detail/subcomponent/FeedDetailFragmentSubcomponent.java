/*
 * Declares a Dagger Android injector for QnaModuleDetailFragment, along with the abstract builder
 * that the generated component extends to create it.
 */
package app.feed.detail.subcomponent;

import com.peldenix.gdny.ui.feed.detail.ui.QnaModuleDetailFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailFragmentSubcomponent extends AndroidInjector<QnaModuleDetailFragment> {

    abstract class FeedDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<QnaModuleDetailFragment> {

    }
}
