/*
 * Injects a VerificationWebViewActivity with a Repository and a LocalRepository taken from
 * providers stored at construction. injectMembers reads the Repository provider first and the
 * LocalRepository provider second. Each result is assigned through a static helper that writes the
 * activity field directly.
 */
package com.peldenix.gdny.webview.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class VerificationWebViewActivity_MembersInjector implements dagger.MembersInjector<VerificationWebViewActivity> {
    private final Provider<Repository> repository;
    private final Provider<LocalRepository> localRepository;

    public VerificationWebViewActivity_MembersInjector(Provider<Repository> repository2, Provider<LocalRepository> localRepository2) {
        this.repository = repository2;
        this.localRepository = localRepository2;
    }

    public static dagger.MembersInjector<VerificationWebViewActivity> create(Provider<Repository> repository2, Provider<LocalRepository> localRepository2) {
        return new VerificationWebViewActivity_MembersInjector(repository2, localRepository2);
    }

    public static void injectLocalRepository(VerificationWebViewActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * The activity's repository field must be visible from this package, since it is set without a
     * setter.
     */
    public static void injectRepository(VerificationWebViewActivity instance, Repository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(VerificationWebViewActivity instance) {
        injectRepository(instance, this.repository.get());
        injectLocalRepository(instance, this.localRepository.get());
    }
}
