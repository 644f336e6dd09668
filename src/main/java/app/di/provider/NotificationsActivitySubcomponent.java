/*
 * Declares the dagger.android injector for NotificationsActivity, whose nested Builder seeds the
 * activity before building.
 */
package app.di.provider;

import com.peldenix.gdny.notifications.ui.NotificationsActivity;

import dagger.android.AndroidInjector;

public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
  abstract class Builder extends AndroidInjector.Builder<NotificationsActivity> {}
}
