/*
 * Declares the Dagger Android injector for AddAndEditMissionStepTwoFragment, with a nested
 * abstract Builder that binds the fragment before the injector is built.
 */
package com.peldenix.gdny.quest.injection.addedit;

import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionStepTwoFragment;

import dagger.android.AndroidInjector;

public interface AddAndEditMissionStepTwoSubcomponent extends AndroidInjector<AddAndEditMissionStepTwoFragment> {
    abstract class Builder extends AndroidInjector.Builder<AddAndEditMissionStepTwoFragment> {
    }
}
