/*
 * Declares a Dagger Android injector for FacebookStepOneFragment, along with the abstract builder
 * used to create that injector.
 */
package app.login.signin.di;

import com.peldenix.gdny.login.signin.ui.FacebookStepOneFragment;

import dagger.android.AndroidInjector;

public interface SignInDialogSubcomponent  extends AndroidInjector<FacebookStepOneFragment > {

    abstract class SignInDialogSubcomponentBuilder extends AndroidInjector.Builder<FacebookStepOneFragment> {}
}
