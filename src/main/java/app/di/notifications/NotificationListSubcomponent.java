/*
 * Dagger-android member injector for TwilioChatChannelFragment; instances come from the nested
 * abstract AndroidInjector.Builder subclass.
 */
package app.di.notifications;

import com.peldenix.gdny.notifications.ui.TwilioChatChannelFragment;

import dagger.android.AndroidInjector;

public interface NotificationListSubcomponent extends AndroidInjector<TwilioChatChannelFragment> {
    abstract class Builder extends AndroidInjector.Builder<TwilioChatChannelFragment> {}
}
