/*
 * Declares an injector that fills a QuestReviewFragment's dependencies, with an abstract builder
 * that creates it.
 */
package com.peldenix.gdny.quest.di;

import com.peldenix.gdny.quest.result.ui.QuestReviewFragment;

import dagger.android.AndroidInjector;

public interface QuestResultChildFragmentSubcomponent extends AndroidInjector<QuestReviewFragment> {
    abstract class Builder extends AndroidInjector.Builder<QuestReviewFragment> { }
}
