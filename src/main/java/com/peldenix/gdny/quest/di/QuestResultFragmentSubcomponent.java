/*
 * Declares an injector that fills a QuestResultFragment's dependencies, with an abstract builder
 * that creates it.
 */
package com.peldenix.gdny.quest.di;

import com.peldenix.gdny.quest.result.ui.QuestResultFragment;

import dagger.android.AndroidInjector;

public interface QuestResultFragmentSubcomponent extends AndroidInjector<QuestResultFragment> {
    abstract class Builder extends AndroidInjector.Builder<QuestResultFragment> { }
}
