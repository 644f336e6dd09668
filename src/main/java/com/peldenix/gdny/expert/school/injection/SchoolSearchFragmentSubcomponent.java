/*
 * Declares the AndroidInjector for SchoolSearchFragment, together with an abstract Builder that
 * fixes the injected type to that fragment.
 */
package com.peldenix.gdny.expert.school.injection;

import com.peldenix.gdny.expert.school.SchoolSearchFragment;

import dagger.android.AndroidInjector;

/**
 * This is the subcomponent to inject {@link com.peldenix.gdny.expert.school.SchoolSearchFragment}.
 */
public interface SchoolSearchFragmentSubcomponent extends AndroidInjector<SchoolSearchFragment> {

    public abstract class Builder extends AndroidInjector.Builder<SchoolSearchFragment> {}
}
