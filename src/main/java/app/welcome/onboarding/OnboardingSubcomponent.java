/*
 * Declares an injector for IntroFragment, with a Builder that creates it for one fragment
 * instance.
 */
package app.welcome.onboarding;

import com.peldenix.gdny.welcome.onboarding.ui.IntroFragment;

import dagger.android.AndroidInjector;

public interface OnboardingSubcomponent extends AndroidInjector<IntroFragment> {
  abstract class Builder extends AndroidInjector.Builder<IntroFragment> {
  }
}
