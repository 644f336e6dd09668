/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * GdprStepOneFragment.
 */
package app.login.signin.di;

import com.peldenix.gdny.login.signin.ui.GdprStepOneFragment;

import dagger.android.AndroidInjector;

public interface SignInProfileSubcomponent extends AndroidInjector<GdprStepOneFragment> {

    abstract class SignInProfileSubcomponentBuilder extends AndroidInjector.Builder<GdprStepOneFragment> {}

}
