/*
 * Declares the Dagger Android injector and builder used to inject members into MeetHomeFragment.
 */
package app.meet.injector;

import app.meet.fragment.di.MeetHomeFragment;

import dagger.android.AndroidInjector;

public interface MeetFragmentSubcomponent extends AndroidInjector<MeetHomeFragment> {

    abstract class MeetFragmentSubcomponentBuilder extends AndroidInjector.Builder<MeetHomeFragment> {}
}
