/*
 * Declares another injector subcomponent targeting QuestHomeFragment, whose abstract Builder
 * creates the injector for that fragment's fields.
 */
package com.peldenix.gdny.quest.home.injection;

import com.peldenix.gdny.quest.home.ui.QuestHomeFragment;

import dagger.android.AndroidInjector;

public interface QuestHomeSectionSubcomponent extends AndroidInjector<QuestHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<QuestHomeFragment> { }

}
