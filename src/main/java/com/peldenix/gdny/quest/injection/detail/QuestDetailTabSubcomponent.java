/*
 * Dagger Android injector for QuestRankFragment, whose nested SubcomponentBuilder binds the
 * fragment before the injector is built.
 */
package com.peldenix.gdny.quest.injection.detail;

import com.peldenix.gdny.quest.detail.ui.info.QuestRankFragment;

import dagger.android.AndroidInjector;

public interface QuestDetailTabSubcomponent extends AndroidInjector<QuestRankFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<QuestRankFragment> {
    }
}
