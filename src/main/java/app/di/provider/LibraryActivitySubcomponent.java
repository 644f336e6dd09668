/*
 * Declares the Dagger Android injector for LibraryActivity, with a nested Builder that creates it.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.LibraryActivity;

import dagger.android.AndroidInjector;

public interface LibraryActivitySubcomponent extends AndroidInjector<LibraryActivity> {
  abstract class Builder extends AndroidInjector.Builder<LibraryActivity> {}
}
