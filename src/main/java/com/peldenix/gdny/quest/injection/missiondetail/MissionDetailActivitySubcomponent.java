/*
 * Declares the Dagger Android injector for MissionStepDetailFragment, whose nested abstract
 * SubcomponentBuilder binds the fragment instance before the injector is built.
 */
package com.peldenix.gdny.quest.injection.missiondetail;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailFragment;

import dagger.android.AndroidInjector;

public interface MissionDetailActivitySubcomponent extends AndroidInjector<MissionStepDetailFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<MissionStepDetailFragment> {
    }
}
