/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * GdprStepTwoFragment.
 */
package app.login.signin.di;

import com.peldenix.gdny.login.signin.ui.GdprStepTwoFragment;

import dagger.android.AndroidInjector;

public interface SignInWaSubcomponent  extends AndroidInjector<GdprStepTwoFragment> {

    abstract class SignInWaSubcomponentBuilder extends AndroidInjector.Builder<GdprStepTwoFragment> {}
}
