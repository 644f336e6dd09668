/*
 * Supplies InputPhoneNumberActivity with a LocalRepository and a Repository. Providers are held
 * from construction. injectMembers takes one value from each per call and hands them to static
 * setters that assign the activity's fields.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumberActivityMembersInjector implements MembersInjector<InputPhoneNumberActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * The first provider feeds localRepository and the second feeds repository; create keeps the
     * same order.
     */
    public InputPhoneNumberActivityMembersInjector(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        this.localRepositoryProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static MembersInjector<InputPhoneNumberActivity> create(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        return new InputPhoneNumberActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(InputPhoneNumberActivity inputPhoneNumberActivity) {
        // Calling injectMembers again on the same activity replaces both fields with newly fetched
        // values.
        injectLocalRepository(inputPhoneNumberActivity, this.localRepositoryProvider.get());
        injectRepository(inputPhoneNumberActivity, this.repositoryProvider.get());
    }

    public static void injectLocalRepository(InputPhoneNumberActivity inputPhoneNumberActivity, LocalRepository localRepository) {
        inputPhoneNumberActivity.localRepository = localRepository;
    }

    public static void injectRepository(InputPhoneNumberActivity inputPhoneNumberActivity, Repository repository) {
        // No null check; whatever is passed replaces the current field.
        inputPhoneNumberActivity.repository = repository;
    }
}
