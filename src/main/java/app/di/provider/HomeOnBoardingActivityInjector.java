/*
 * Declares the Dagger Android members-injector for HomeOnBoardingActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.welcome.onboarding.ui.HomeOnBoardingActivity;

import dagger.android.AndroidInjector;

public interface HomeOnBoardingActivityInjector extends AndroidInjector<HomeOnBoardingActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomeOnBoardingActivity> {}
}
