/*
 * Declares a Dagger Android injector for FindPwdStepTwoFragment together with the abstract builder
 * that creates it.
 */
package app.login.findpwd.di;

import com.peldenix.gdny.login.findPwd.ui.FindPwdStepTwoFragment;

import dagger.android.AndroidInjector;

public interface FindPwdActivitySubcomponent extends AndroidInjector<FindPwdStepTwoFragment> {

    abstract class FindPwdActivitySubcomponentBuilder extends AndroidInjector.Builder<FindPwdStepTwoFragment> {}

}
