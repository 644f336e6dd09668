/*
 * Declares the injector for MentionQuestionFragment; its abstract Builder takes the fragment
 * instance and builds the injector that fills it.
 */
package com.peldenix.gdny.metion_question.di;

import com.peldenix.gdny.metion_question.MentionQuestionFragment;

import dagger.android.AndroidInjector;

public interface MentionQuestionSubcomponent extends AndroidInjector<MentionQuestionFragment> {

    abstract class Builder extends AndroidInjector.Builder<MentionQuestionFragment> { }
}
