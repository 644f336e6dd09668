/*
 * Declares a Dagger Android injector for TutorWriteFragment, along with the abstract builder the
 * generated component extends.
 */
package app.tutor.write.module;

import com.peldenix.gdny.tutor.write.view.TutorWriteFragment;

import dagger.android.AndroidInjector;

public interface TutorWriteSubcomponent extends AndroidInjector<TutorWriteFragment> {

    abstract class TutorWriteSubcomponentBuilder extends AndroidInjector.Builder<TutorWriteFragment> {

    }
}
