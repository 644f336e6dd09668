/*
 * Declares an injector type with a nested abstract Builder that Dagger implements to build it.
 */
package app.qna.injection.subcomponent;

import com.peldenix.gdny.fifteen_qna.home.ui.LandeMexHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for LandeMexHomeFragment.
 */
public interface HomeSubcomponentBuilder extends AndroidInjector<LandeMexHomeFragment> {
abstract class Builder extends AndroidInjector.Builder<LandeMexHomeFragment> {
  }
}
