/*
 * Declares a Dagger Android injector for SelectAreaFragment, along with the abstract builder the
 * generated component extends.
 */
package app.tutor.write.module;

import com.peldenix.gdny.tutor.write.view.SelectAreaFragment;

import dagger.android.AndroidInjector;

public interface TutorWriteFragmentSubcomponent extends AndroidInjector<SelectAreaFragment> {

    abstract class TutorWriteFragmentSubcomponentBuilder extends AndroidInjector.Builder<SelectAreaFragment> {

    }
}
