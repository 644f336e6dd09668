/*
 * Declares the dagger.android member injector for NewSettingsActivity, built through the nested
 * abstract Builder.
 */
package app.di.provider;

import com.peldenix.gdny.settings.new_settings.ui.NewSettingsActivity;

import dagger.android.AndroidInjector;

public interface NewSettingsActivitySubcomponent extends AndroidInjector<NewSettingsActivity> {
  abstract class Builder extends AndroidInjector.Builder<NewSettingsActivity> {}
}
