/*
 * Dagger factory for a LocalBroadcastManager, obtained from
 * LocalBroadcastManagerModule.provideLocalBroadcastManager given a NotificationsFragment. Each
 * get() resolves the fragment from its provider, then goes through provideInstance and
 * proxyProvideLocalBroadcastManager; no result is kept between calls.
 */
package app.di.notifications;

import com.peldenix.gdny.notifications.ui.NotificationsFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalBroadcastManagerProvider implements Factory<LocalBroadcastManager> {
    private final LocalBroadcastManagerModule module;

    private final Provider<NotificationsFragment> notificationReceiverProvider;

    public LocalBroadcastManagerProvider(LocalBroadcastManagerModule module, Provider<NotificationsFragment> notificationReceiverProvider) {
        this.module = module;
        this.notificationReceiverProvider = notificationReceiverProvider;
    }

    @Override
    public LocalBroadcastManager get() {
        return provideInstance(module, notificationReceiverProvider);
    }

    public static LocalBroadcastManager provideInstance(LocalBroadcastManagerModule module, Provider<NotificationsFragment> notificationReceiverProvider) {
        // The fragment is fetched from its provider on every call, before the module is invoked.
        return proxyProvideLocalBroadcastManager(module, notificationReceiverProvider.get());
    }

    public static LocalBroadcastManagerProvider create(LocalBroadcastManagerModule module, Provider<NotificationsFragment> notificationReceiverProvider) {
        return new LocalBroadcastManagerProvider(module, notificationReceiverProvider);
    }

    public static LocalBroadcastManager proxyProvideLocalBroadcastManager(LocalBroadcastManagerModule instance, NotificationsFragment notificationReceiver) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null instead of a manager.
        return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(notificationReceiver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
