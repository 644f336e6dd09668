/*
 * Declares the Dagger Android injector for QuestQnaActivity, with a nested Builder that creates
 * it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.qna.list.ui.QuestQnaActivity;

import dagger.android.AndroidInjector;

public interface QuestQnaActivitySubcomponent extends AndroidInjector<QuestQnaActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestQnaActivity> {}
}
