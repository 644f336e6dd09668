/*
 * Declares a Dagger Android injector for SignupStepOneFragment together with the abstract builder
 * that creates it.
 */
package app.login.signup.di;

import com.peldenix.gdny.login.signup.ui.SignupStepOneFragment;

import dagger.android.AndroidInjector;

public interface SignUpActivitySubcomponent  extends AndroidInjector<SignupStepOneFragment> {

    abstract class SignUpActivitySubcomponentBuilder extends AndroidInjector.Builder<SignupStepOneFragment> {}

}
