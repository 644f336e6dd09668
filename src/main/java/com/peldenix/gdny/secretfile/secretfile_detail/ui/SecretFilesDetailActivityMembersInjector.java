/*
 * Fills the three injectable fields of SecretFilesDetailActivity: a fragment-dispatching injector
 * and two repositories. The constructor or create takes one Provider per dependency. injectMembers
 * pulls one value from each provider and hands it to the matching static setter, which writes
 * straight into the activity's field. The static setters can also be called alone to set a single
 * field, for example when building the activity by hand.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SecretFilesDetailActivityMembersInjector implements MembersInjector<SecretFilesDetailActivity> {
    /**
     * Each provider is asked for a value on every injectMembers call, so whether activities share
     * an instance depends on how the provider is bound, not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public SecretFilesDetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static MembersInjector<SecretFilesDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new SecretFilesDetailActivityMembersInjector(supportFragmentInjectorProvider, repositoryProvider, localRepositoryProvider);
    }

    @Override
    public void injectMembers(SecretFilesDetailActivity instance) {
        // Fields are written in this fixed order, and the activity holds all three only after the
        // call returns, so it cannot rely on them before injection.
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
    }

    public static void injectSupportFragmentInjector(SecretFilesDetailActivity instance,
                                                     DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        // Plain assignment with no null check: whatever is passed, including null, replaces the
        // current field.
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectRepository(SecretFilesDetailActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(SecretFilesDetailActivity instance,
                                             LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }
}
