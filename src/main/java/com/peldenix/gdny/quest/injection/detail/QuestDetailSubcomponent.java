/*
 * Dagger Android injector for QuestDetailFragment, whose nested SubcomponentBuilder binds the
 * fragment before the injector is built.
 */
package com.peldenix.gdny.quest.injection.detail;

import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment;

import dagger.android.AndroidInjector;

public interface QuestDetailSubcomponent extends AndroidInjector<QuestDetailFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<QuestDetailFragment> {
    }
}
