/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * SignupFragment.
 */
package app.login.signup.di;

import com.peldenix.gdny.login.signup.ui.SignupFragment;

import dagger.android.AndroidInjector;

public interface SignUpFragmentSubcomponent extends AndroidInjector<SignupFragment> {

    abstract class SignUpFragmentSubcomponentBuilder extends AndroidInjector.Builder<SignupFragment> {}

}
