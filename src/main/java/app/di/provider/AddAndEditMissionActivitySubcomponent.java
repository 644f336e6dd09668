/*
 * Declares a Dagger Android injector for AddAndEditMissionActivity, with a nested builder
 * extending AndroidInjector.Builder for that activity type.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionActivity;

import dagger.android.AndroidInjector;

public interface AddAndEditMissionActivitySubcomponent extends AndroidInjector<AddAndEditMissionActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<AddAndEditMissionActivity> {
   }
}
