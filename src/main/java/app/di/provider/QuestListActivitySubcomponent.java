/*
 * Declares a Dagger Android injector for QuestListActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.list.ui.QuestListActivity;

import dagger.android.AndroidInjector;

public interface QuestListActivitySubcomponent extends AndroidInjector<QuestListActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestListActivity> {
   }
}
