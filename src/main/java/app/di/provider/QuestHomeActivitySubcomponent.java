/*
 * Declares a Dagger Android injector for QuestHomeActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.home.ui.QuestHomeActivity;

import dagger.android.AndroidInjector;

public interface QuestHomeActivitySubcomponent extends AndroidInjector<QuestHomeActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestHomeActivity> {
   }
}
