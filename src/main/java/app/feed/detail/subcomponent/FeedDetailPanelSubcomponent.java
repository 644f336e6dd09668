/*
 * Declares a Dagger Android injector for QnaModuleSurveyFragment, along with the abstract builder
 * that the generated component extends to create it.
 */
package app.feed.detail.subcomponent;

import com.peldenix.gdny.ui.feed.detail.ui.QnaModuleSurveyFragment;

import dagger.android.AndroidInjector;

public interface FeedDetailPanelSubcomponent extends AndroidInjector<QnaModuleSurveyFragment> {

    abstract class FeedDetailPanelSubcomponentBuilder extends AndroidInjector.Builder<QnaModuleSurveyFragment> {

    }
}
