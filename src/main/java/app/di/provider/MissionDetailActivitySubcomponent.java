/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MissionDetailActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailActivity;

import dagger.android.AndroidInjector;

public interface MissionDetailActivitySubcomponent extends AndroidInjector<MissionDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<MissionDetailActivity> {}
}
