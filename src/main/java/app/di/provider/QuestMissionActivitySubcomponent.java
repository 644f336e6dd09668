/*
 * Declares the Dagger Android injector for QuestMissionActivity; its nested Builder yields the
 * subcomponent instance.
 */
package app.di.provider;

import com.peldenix.gdny.quest.mission.ui.QuestMissionActivity;

import dagger.android.AndroidInjector;

public interface QuestMissionActivitySubcomponent extends AndroidInjector<QuestMissionActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestMissionActivity> {}
}
