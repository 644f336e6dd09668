/*
 * Dagger Android injector targeting OnboardingVideoFragment; the nested abstract Builder extends
 * AndroidInjector.Builder to create it.
 */
package app.calltoaction.injection;

import com.peldenix.gdny.calltoaction.view.OnboardingVideoFragment;

import dagger.android.AndroidInjector;

public interface CallToActionVideoBuilder extends AndroidInjector<OnboardingVideoFragment> {

    abstract class Builder extends AndroidInjector.Builder<OnboardingVideoFragment> { }
}
