/*
 * Declares a Dagger Android injector for QuestDetailActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;

import dagger.android.AndroidInjector;

public interface QuestDetailActivitySubcomponent extends AndroidInjector<QuestDetailActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QuestDetailActivity> {
   }
}
