/*
 * Declares a Dagger Android injector for TutorStudyWebFragment, along with the abstract builder
 * the generated component extends.
 */
package app.tutor.subview.subcomponent;

import com.peldenix.gdny.tutor.subview.ui.TutorStudyWebFragment;

import dagger.android.AndroidInjector;

public interface TutorSubviewSubcomponent extends AndroidInjector<TutorStudyWebFragment> {

    abstract class TutorSubviewSubcomponentBuilder extends AndroidInjector.Builder<TutorStudyWebFragment> {

    }
}
