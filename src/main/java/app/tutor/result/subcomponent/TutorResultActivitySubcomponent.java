/*
 * Declares a Dagger Android injector for TutorSelectorDialog, along with the abstract builder the
 * generated component extends.
 */
package app.tutor.result.subcomponent;

import com.peldenix.gdny.tutor.result.ui.TutorSelectorDialog;

import dagger.android.AndroidInjector;

public interface TutorResultActivitySubcomponent extends AndroidInjector<TutorSelectorDialog> {

    abstract class TutorResultActivitySubcomponentBuilder extends AndroidInjector.Builder<TutorSelectorDialog> {

    }
}
