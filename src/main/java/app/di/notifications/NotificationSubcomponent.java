/*
 * Injects members into NotificationsFragment through dagger-android, built via the nested abstract
 * Builder subclass.
 */
package app.di.notifications;

import com.peldenix.gdny.notifications.ui.NotificationsFragment;

import dagger.android.AndroidInjector;

public interface NotificationSubcomponent extends AndroidInjector<NotificationsFragment> {
    abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {}
}
