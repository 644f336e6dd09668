/*
 * Declares the injector subcomponent for UserRankingFragment, whose abstract Builder creates the
 * injector that fills the fragment's fields.
 */
package com.peldenix.gdny.quest.home.injection;

import com.peldenix.gdny.quest.home.ui.UserRankingFragment;

import dagger.android.AndroidInjector;

public interface QuestChannelSubcomponent extends AndroidInjector<UserRankingFragment> {
  abstract class Builder extends AndroidInjector.Builder<UserRankingFragment> { }

}
