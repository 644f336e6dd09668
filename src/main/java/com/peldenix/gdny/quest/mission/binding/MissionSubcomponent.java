/*
 * Declares an injector for MissionListFragment together with the builder type that creates it.
 */
package com.peldenix.gdny.quest.mission.binding;

import com.peldenix.gdny.quest.mission.ui.MissionListFragment;

import dagger.android.AndroidInjector;

public interface MissionSubcomponent extends AndroidInjector<MissionListFragment> {

    abstract class Builder extends AndroidInjector.Builder<MissionListFragment> {
    }
}
