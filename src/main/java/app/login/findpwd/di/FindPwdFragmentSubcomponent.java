/*
 * Declares a Dagger Android injector for FindPwdStepOneFragment together with the abstract builder
 * that creates it.
 */
package app.login.findpwd.di;

import com.peldenix.gdny.login.findPwd.ui.FindPwdStepOneFragment;

import dagger.android.AndroidInjector;

public interface FindPwdFragmentSubcomponent extends AndroidInjector<FindPwdStepOneFragment> {

    abstract class FindPwdFragmentSubcomponentBuilder extends AndroidInjector.Builder<FindPwdStepOneFragment> {}

}
