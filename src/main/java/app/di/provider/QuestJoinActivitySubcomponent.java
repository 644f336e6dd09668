/*
 * Declares a Dagger Android injector for QuestJoinActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.join.ui.QuestJoinActivity;

import dagger.android.AndroidInjector;

public interface QuestJoinActivitySubcomponent extends AndroidInjector<QuestJoinActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestJoinActivity> {
   }
}
