/*
 * Declares the injector for TalvarenAuthStepOneFragment, built through a Builder that is seeded
 * with that fragment instance.
 */
package app.settings.connects_auth.subcomponent;

import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthStepOneFragment;

import dagger.android.AndroidInjector;

public interface ConnectsAuthSubcomponent extends AndroidInjector<TalvarenAuthStepOneFragment> {
  public static abstract class Builder extends AndroidInjector.Builder<TalvarenAuthStepOneFragment> {
  }
}
