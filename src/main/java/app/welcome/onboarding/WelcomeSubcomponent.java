/*
 * Declares an injector that fills an OnBoardingRecommendFragment's dependencies, with a Builder
 * that creates it for a given fragment instance.
 */
package app.welcome.onboarding;

import com.peldenix.gdny.welcome.onboarding.ui.OnBoardingRecommendFragment;

import dagger.android.AndroidInjector;

public interface WelcomeSubcomponent extends AndroidInjector<OnBoardingRecommendFragment> {
  abstract class Builder extends AndroidInjector.Builder<OnBoardingRecommendFragment> {
  }
}
