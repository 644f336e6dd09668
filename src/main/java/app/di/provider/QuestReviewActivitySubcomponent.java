/*
 * Declares the Dagger Android injector for QuestReviewActivity; its nested Builder yields the
 * subcomponent instance.
 */
package app.di.provider;

import com.peldenix.gdny.quest.result.ui.QuestReviewActivity;

import dagger.android.AndroidInjector;

public interface QuestReviewActivitySubcomponent extends AndroidInjector<QuestReviewActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestReviewActivity> {}
}
