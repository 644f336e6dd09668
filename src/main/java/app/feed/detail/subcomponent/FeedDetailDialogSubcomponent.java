/*
 * Declares a Dagger Android injector for QnaModuleMatchFragment, along with the abstract builder
 * that the generated component extends to create it.
 */
package app.feed.detail.subcomponent;

import com.peldenix.gdny.ui.feed.detail.ui.QnaModuleMatchFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailDialogSubcomponent extends AndroidInjector<QnaModuleMatchFragment> {

    abstract class FeedDetailDialogSubcomponentBuilder extends AndroidInjector.Builder<QnaModuleMatchFragment> {

    }
}
