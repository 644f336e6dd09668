/*
 * Declares the injector for TutorHomeFragment, with a nested abstract Builder subclass used to
 * create it.
 */
package app.tutor.home.permission;

import com.peldenix.gdny.tutor.home.ui.TutorHomeFragment;

import dagger.android.AndroidInjector;

public interface TutorHomeSubcomponent extends AndroidInjector<TutorHomeFragment> {
    public abstract class Factory extends AndroidInjector.Builder<TutorHomeFragment> {}
}
