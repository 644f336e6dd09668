/*
 * Declares the injector subcomponent for QuestRankingFragment, whose abstract Builder creates the
 * injector that fills the fragment's fields.
 */
package com.peldenix.gdny.quest.home.injection;

import com.peldenix.gdny.quest.home.ui.QuestRankingFragment;

import dagger.android.AndroidInjector;

public interface QuestBannerSubcomponent extends AndroidInjector<QuestRankingFragment> {
  abstract class Builder extends AndroidInjector.Builder<QuestRankingFragment> { }

}
