/*
 * Lets Dagger inject LibraryFragment's members; the nested abstract builder creates this injector.
 */
package app.library.di;

import app.library.fragment.LibraryFragment;

import dagger.android.AndroidInjector;

public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {
    abstract class LibraryFragmentSubcomponentBuilder extends AndroidInjector.Builder<LibraryFragment> {
    }
}
