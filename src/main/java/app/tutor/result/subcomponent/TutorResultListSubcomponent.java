/*
 * Declares a Dagger Android injector for TutorResultFragment, along with the abstract builder the
 * generated component extends.
 */
package app.tutor.result.subcomponent;

import com.peldenix.gdny.tutor.result.ui.TutorResultFragment;

import dagger.android.AndroidInjector;

public interface TutorResultListSubcomponent extends AndroidInjector<TutorResultFragment> {

    abstract class TutorResultListSubcomponentBuilder extends AndroidInjector.Builder<TutorResultFragment> {

    }
}
