/*
 * Declares an injector that fills a QuestQnaListFragment's dependencies, with an abstract builder
 * that creates it.
 */
package com.peldenix.gdny.quest.qna.list.di;

import com.peldenix.gdny.quest.qna.list.ui.QuestQnaListFragment;

import dagger.android.AndroidInjector;

public interface QnaListFragmentSubcomponent extends AndroidInjector<QuestQnaListFragment> {
    abstract class Builder extends AndroidInjector.Builder<QuestQnaListFragment> { }
}
