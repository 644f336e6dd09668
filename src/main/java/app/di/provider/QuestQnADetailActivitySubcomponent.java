/*
 * Declares the Dagger Android injector for QuestQnADetailActivity, created through the nested
 * AndroidInjector Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.quest.qna.detail.ui.QuestQnADetailActivity;

import dagger.android.AndroidInjector;

public interface QuestQnADetailActivitySubcomponent extends AndroidInjector<QuestQnADetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestQnADetailActivity> {}
}
