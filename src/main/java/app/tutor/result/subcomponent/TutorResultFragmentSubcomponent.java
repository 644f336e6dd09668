/*
 * Declares a Dagger Android injector for TutorRequestResultFragment, along with the abstract
 * builder that the generated component extends to create it.
 */
package app.tutor.result.subcomponent;

import com.peldenix.gdny.tutor.result.ui.TutorRequestResultFragment;

import dagger.android.AndroidInjector;

public interface TutorResultFragmentSubcomponent extends AndroidInjector<TutorRequestResultFragment> {

    abstract class TutorResultFragmentSubcomponentBuilder extends AndroidInjector.Builder<TutorRequestResultFragment> {

    }
}
