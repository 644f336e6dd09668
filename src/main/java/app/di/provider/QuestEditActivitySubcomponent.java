/*
 * Declares a Dagger Android injector for QuestEditActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.edit.ui.QuestEditActivity;

import dagger.android.AndroidInjector;

public interface QuestEditActivitySubcomponent extends AndroidInjector<QuestEditActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestEditActivity> {
   }
}
