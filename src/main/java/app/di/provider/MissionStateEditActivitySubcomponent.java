/*
 * Gives MissionStateEditActivity a Dagger Android injector; the nested Builder is empty and only
 * binds the generic type.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStateEditActivity;

import dagger.android.AndroidInjector;

public interface MissionStateEditActivitySubcomponent extends AndroidInjector<MissionStateEditActivity> {
    abstract class Builder extends AndroidInjector.Builder<MissionStateEditActivity> {
    }
}
