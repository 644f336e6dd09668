/*
 * Declares a Dagger Android injector for TutorAreaChangeWebFragment, along with the abstract
 * builder that the generated component extends to create it.
 */
package app.tutor.subview.subcomponent;

import com.peldenix.gdny.tutor.subview.ui.TutorAreaChangeWebFragment;

import dagger.android.AndroidInjector;

public interface TutorSubviewFragmentSubcomponent extends AndroidInjector<TutorAreaChangeWebFragment> {

    abstract class TutorSubviewFragmentSubcomponentBuilder extends AndroidInjector.Builder<TutorAreaChangeWebFragment> {

    }
}
