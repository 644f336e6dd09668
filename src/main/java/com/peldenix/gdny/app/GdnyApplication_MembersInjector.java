/*
 * Fills the dependency fields of a GdnyApplication for Dagger. The constructor, or create, stores
 * five Providers, and injectMembers takes one value from each and hands it to the matching static
 * setter, which writes the field directly. The injector holds Providers rather than values, so
 * every injectMembers call asks each Provider again. Whether the same object comes back depends on
 * how that Provider is scoped. The static inject* methods are public, so a caller can set one
 * field without building this injector; they assign straight into the application's fields, so
 * those fields must be visible in this package.
 */
package com.peldenix.gdny.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.chat.client.basic.BasicClient;

public final class GdnyApplication_MembersInjector implements dagger.MembersInjector<GdnyApplication> {
    /**
     * One Provider per injected field. None is resolved until injectMembers runs, so building this
     * injector creates no dependency.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;
    private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<BasicClient> basicChatClientProvider;

    public GdnyApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<BasicClient> basicChatClientProvider) {
        this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
        this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
        this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.basicChatClientProvider = basicChatClientProvider;
    }

    /**
     * Does the same as calling the constructor; the arguments keep the order of the fields.
     */
    public static dagger.MembersInjector<GdnyApplication> create(Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<BasicClient> basicChatClientProvider) {
        return new GdnyApplication_MembersInjector(activityDispatchingAndroidInjectorProvider, serviceDispatchingAndroidInjectorProvider, broadcastReceiverInjectorProvider, localRepositoryProvider, basicChatClientProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GdnyApplication instance) {
        // Fields are set in declaration order, the three dispatching injectors first and then the
        // repository and chat client. Each get() runs just before its own field is written, so a
        // Provider that throws leaves every later field unset.
        injectActivityDispatchingAndroidInjector(instance, this.activityDispatchingAndroidInjectorProvider.get());
        injectServiceDispatchingAndroidInjector(instance, this.serviceDispatchingAndroidInjectorProvider.get());
        injectBroadcastReceiverInjector(instance, this.broadcastReceiverInjectorProvider.get());
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectBasicChatClient(instance, this.basicChatClientProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null clears the field.
     */
    public static void injectActivityDispatchingAndroidInjector(GdnyApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    public static void injectServiceDispatchingAndroidInjector(GdnyApplication instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
        instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
    }

    public static void injectBroadcastReceiverInjector(GdnyApplication instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
        instance.broadcastReceiverInjector = broadcastReceiverInjector;
    }

    public static void injectLocalRepository(GdnyApplication instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectBasicChatClient(GdnyApplication instance, BasicClient basicChatClient) {
        instance.basicChatClient = basicChatClient;
    }
}
