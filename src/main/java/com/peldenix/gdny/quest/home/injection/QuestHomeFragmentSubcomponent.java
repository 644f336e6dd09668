/*
 * Declares an injector subcomponent for QuestHomeFragment, whose abstract Builder creates the
 * injector that fills the fragment's fields.
 */
package com.peldenix.gdny.quest.home.injection;

import com.peldenix.gdny.quest.home.ui.QuestHomeFragment;

import dagger.android.AndroidInjector;

public interface QuestHomeFragmentSubcomponent extends AndroidInjector<QuestHomeFragment> {
  abstract class Builder extends AndroidInjector.Builder<QuestHomeFragment> { }

}
