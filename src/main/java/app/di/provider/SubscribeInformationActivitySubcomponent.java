/*
 * Declares the dagger.android injector for SubscribeInformationActivity, whose nested Builder
 * seeds the activity before building the injector.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.SubscribeInformationActivity;

import dagger.android.AndroidInjector;

public interface SubscribeInformationActivitySubcomponent extends AndroidInjector<SubscribeInformationActivity> {
  abstract class Builder extends AndroidInjector.Builder<SubscribeInformationActivity> {}
}
