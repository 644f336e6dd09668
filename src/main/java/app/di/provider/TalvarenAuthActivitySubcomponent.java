package app.di.provider;

import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the members of one TalvarenAuthActivity instance.
 */
public interface TalvarenAuthActivitySubcomponent extends AndroidInjector<TalvarenAuthActivity> {
  abstract class Builder extends AndroidInjector.Builder<TalvarenAuthActivity> {}
}
