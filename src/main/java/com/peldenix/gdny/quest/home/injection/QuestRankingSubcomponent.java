/*
 * Declares the injector subcomponent for SchoolRankingFragment, whose abstract Builder creates the
 * injector that fills the fragment's fields.
 */
package com.peldenix.gdny.quest.home.injection;

import com.peldenix.gdny.quest.home.ui.SchoolRankingFragment;

import dagger.android.AndroidInjector;

public interface QuestRankingSubcomponent extends AndroidInjector<SchoolRankingFragment> {
  abstract class Builder extends AndroidInjector.Builder<SchoolRankingFragment> { }

}
