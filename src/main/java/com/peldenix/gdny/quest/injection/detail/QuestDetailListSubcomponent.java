/*
 * Dagger Android injector for QuestTimelineFragment, whose nested SubcomponentBuilder binds the
 * fragment before the injector is built.
 */
package com.peldenix.gdny.quest.injection.detail;

import com.peldenix.gdny.quest.detail.ui.info.QuestTimelineFragment;

import dagger.android.AndroidInjector;

public interface QuestDetailListSubcomponent extends AndroidInjector<QuestTimelineFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<QuestTimelineFragment> {
    }
}
