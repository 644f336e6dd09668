/*
 * Declares a Dagger Android injector for TutorResultFragment2, along with the abstract builder the
 * generated component extends.
 */
package app.tutor.result.subcomponent;

import com.peldenix.gdny.tutor.result.ui.TutorResultFragment2;

import dagger.android.AndroidInjector;

public interface TutorResultDialogSubcomponent extends AndroidInjector<TutorResultFragment2> {

    abstract class TutorResultDialogSubcomponentBuilder extends AndroidInjector.Builder<TutorResultFragment2> {

    }
}
