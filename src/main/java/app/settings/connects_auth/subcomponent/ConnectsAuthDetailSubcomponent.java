/*
 * Declares an injector for TalvarenAuthStepTwoFragment; its Builder receives the fragment instance
 * and then builds the injector for it.
 */
package app.settings.connects_auth.subcomponent;

import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthStepTwoFragment;

import dagger.android.AndroidInjector;

public interface ConnectsAuthDetailSubcomponent extends
    AndroidInjector<TalvarenAuthStepTwoFragment> {
  public static abstract class Builder extends
      AndroidInjector.Builder<TalvarenAuthStepTwoFragment> {
  }
}
