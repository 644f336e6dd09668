/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * ExistingLoginFragment.
 */
package app.login.signin.di;

import com.peldenix.gdny.login.signin.ui.ExistingLoginFragment;

import dagger.android.AndroidInjector;

public interface SignInFragmentSubcomponent extends AndroidInjector<ExistingLoginFragment> {

    abstract class SignInFragmentSubcomponentBuilder extends AndroidInjector.Builder<ExistingLoginFragment> {}

}
