/*
 * Types an AndroidInjector to SelectSubjectFragment and pairs it with an abstract Builder based on
 * AndroidInjector.Builder.
 */
package com.peldenix.gdny.photo_qna.master_subject.di;

import com.peldenix.gdny.photo_qna.master_subject.SelectSubjectFragment;

import dagger.android.AndroidInjector;

public interface SelectSubjectFragmentSubcomponent extends AndroidInjector<SelectSubjectFragment> {
  abstract class Builder extends AndroidInjector.Builder<SelectSubjectFragment> {}
}
