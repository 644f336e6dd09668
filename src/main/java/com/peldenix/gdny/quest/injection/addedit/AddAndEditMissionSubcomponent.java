/*
 * Declares the Dagger Android injector for AddAndEditMissionStepOneFragment, whose nested abstract
 * SubcomponentBuilder binds the fragment instance before the injector is built.
 */
package com.peldenix.gdny.quest.injection.addedit;

import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionStepOneFragment;

import dagger.android.AndroidInjector;

public interface AddAndEditMissionSubcomponent extends AndroidInjector<AddAndEditMissionStepOneFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<AddAndEditMissionStepOneFragment> {
    }
}
