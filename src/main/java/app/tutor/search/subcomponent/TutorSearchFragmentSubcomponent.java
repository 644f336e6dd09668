/*
 * Declares a Dagger Android injector for TutorSearchWebFragment, along with the abstract builder
 * that the generated component extends to create it.
 */
package app.tutor.search.subcomponent;

import com.peldenix.gdny.tutor.search.view.TutorSearchWebFragment;

import dagger.android.AndroidInjector;

public interface TutorSearchFragmentSubcomponent extends AndroidInjector<TutorSearchWebFragment> {

    abstract class TutorSearchFragmentSubcomponentBuilder extends AndroidInjector.Builder<TutorSearchWebFragment> {

    }
}
