/*
 * Declares the Dagger Android injector, and its builder, that injects the members of
 * FindIdStepOneFragment.
 */
package app.login.findid.di;

import com.peldenix.gdny.login.findId.ui.FindIdStepOneFragment;

import dagger.android.AndroidInjector;

public interface FindIdFragmentSubcomponent extends AndroidInjector<FindIdStepOneFragment> {

    abstract class FindIdFragmentSubcomponentBuilder extends AndroidInjector.Builder<FindIdStepOneFragment> {}

}
