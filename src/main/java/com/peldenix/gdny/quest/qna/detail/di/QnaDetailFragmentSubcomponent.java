/*
 * Declares an injector that fills a QnADetailFragment's dependencies, paired with an abstract
 * builder that creates it.
 */
package com.peldenix.gdny.quest.qna.detail.di;

import com.peldenix.gdny.quest.qna.detail.ui.QnADetailFragment;

import dagger.android.AndroidInjector;

public interface QnaDetailFragmentSubcomponent extends AndroidInjector<QnADetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<QnADetailFragment> { }
}
