/*
 * The Builder follows AndroidInjector.Builder: the fragment instance is seeded first, then build()
 * returns the injector whose inject call fills that fragment.
 */
package app.settings.connects_auth.subcomponent;

import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthFragment;

import dagger.android.AndroidInjector;

/**
 * Gives TalvarenAuthFragment its own injector.
 */
public interface ConnectsAuthEditSubcomponent extends AndroidInjector<TalvarenAuthFragment> {
  public static abstract class Builder extends AndroidInjector.Builder<TalvarenAuthFragment> {
  }
}
