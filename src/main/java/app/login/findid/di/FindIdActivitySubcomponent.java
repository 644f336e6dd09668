/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * FindIdStepTwoFragment.
 */
package app.login.findid.di;

import com.peldenix.gdny.login.findId.ui.FindIdStepTwoFragment;

import dagger.android.AndroidInjector;

public interface FindIdActivitySubcomponent extends AndroidInjector<FindIdStepTwoFragment> {

    abstract class FindIdActivitySubcomponentBuilder extends AndroidInjector.Builder<FindIdStepTwoFragment> {}
}
