/*
 * Dagger Android injector for QuestTabInfoFragment, whose nested SubcomponentBuilder binds the
 * fragment before the injector is built.
 */
package com.peldenix.gdny.quest.injection.detail;

import com.peldenix.gdny.quest.detail.ui.info.QuestTabInfoFragment;

import dagger.android.AndroidInjector;

public interface QuestDetailSectionSubcomponent extends AndroidInjector<QuestTabInfoFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<QuestTabInfoFragment> {
    }
}
