/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * FacebookStepTwoFragment.
 */
package app.login.signin.di;

import com.peldenix.gdny.login.signin.ui.FacebookStepTwoFragment;

import dagger.android.AndroidInjector;

public interface SignInViewSubcomponent extends AndroidInjector<FacebookStepTwoFragment> {

    abstract class SignInViewSubcomponentBuilder extends AndroidInjector.Builder<FacebookStepTwoFragment> {}

}
