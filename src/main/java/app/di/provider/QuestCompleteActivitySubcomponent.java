/*
 * Declares a Dagger Android injector for QuestCompleteActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.quest.result.ui.QuestCompleteActivity;

import dagger.android.AndroidInjector;

public interface QuestCompleteActivitySubcomponent extends AndroidInjector<QuestCompleteActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestCompleteActivity> {
   }
}
