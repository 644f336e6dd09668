/*
 * Fills four fields of a NotificationsActivity: the legacy Repository, the LocalRepository, the
 * fragment DispatchingAndroidInjector and the FirebaseAnalyticsHelper. Four Providers are stored
 * at construction; injectMembers asks each one for a value in a fixed order and passes it to a
 * matching static setter. The setters can also be called one by one, so a single field can be set
 * without the others.
 */
package com.peldenix.gdny.notifications.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    /**
     * Each argument is kept exactly as passed; a null Provider only fails later, when
     * injectMembers calls get() on it.
     */
    public NotificationsActivity_MembersInjector(Provider<Repository> repositoryProvider,
        Provider<LocalRepository> localRepositoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
        Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    /**
     * Takes the same four Providers in the same order as the constructor and just wraps them.
     */
    public static MembersInjector<NotificationsActivity> create(
        Provider<Repository> repositoryProvider,
        Provider<LocalRepository> localRepositoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
        Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        return new NotificationsActivity_MembersInjector(repositoryProvider, localRepositoryProvider, fragmentInjectorProvider, firebaseAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(NotificationsActivity instance) {
        // Fields are set in the order shown; if one Provider throws, the fields before it stay
        // assigned and those after it do not.
        injectRepository(instance, repositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
        injectMFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    }

    /**
     * Assigns the argument directly, null included.
     */
    public static void injectRepository(NotificationsActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(NotificationsActivity instance,
        LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * Overwrites any injector the activity already held.
     */
    public static void injectFragmentDispatchingAndroidInjector(NotificationsActivity instance,
        DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    /**
     * The target field is named mFirebaseAnalyticsHelper, which is where the name of this setter
     * comes from.
     */
    public static void injectMFirebaseAnalyticsHelper(NotificationsActivity instance,
        FirebaseAnalyticsHelper mFirebaseAnalyticsHelper) {
        instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
    }
}
