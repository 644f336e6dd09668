package com.peldenix.gdny.quest.injection.missiondetail;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the Dagger Android injector for MissionDetailFragment, whose nested abstract
 * SubcomponentBuilder binds the fragment instance before the injector is built.
 */
public interface MissionDetailFragmentSubcomponent extends AndroidInjector<MissionDetailFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<MissionDetailFragment> {
    }
}
