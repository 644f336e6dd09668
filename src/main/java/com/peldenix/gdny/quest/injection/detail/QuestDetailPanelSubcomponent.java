/*
 * Dagger Android injector for QuestMissionFragment, whose nested SubcomponentBuilder binds the
 * fragment before the injector is built.
 */
package com.peldenix.gdny.quest.injection.detail;

import com.peldenix.gdny.quest.detail.ui.info.QuestMissionFragment;

import dagger.android.AndroidInjector;

public interface QuestDetailPanelSubcomponent extends AndroidInjector<QuestMissionFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<QuestMissionFragment> {
    }
}
