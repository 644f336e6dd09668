/*
 * Injects a BillingWebViewActivity with a Repository and a LocalRepository. Both providers are
 * kept from construction. injectMembers resolves the Repository first, then the LocalRepository,
 * and assigns each one through a static helper to the activity's field of the same name.
 */
package com.peldenix.gdny.webview.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class BillingWebViewActivity_MembersInjector implements dagger.MembersInjector<BillingWebViewActivity> {
    private final Provider<Repository> repository;
    private final Provider<LocalRepository> localRepository;

    public BillingWebViewActivity_MembersInjector(Provider<Repository> repository2, Provider<LocalRepository> localRepository2) {
        this.repository = repository2;
        this.localRepository = localRepository2;
    }

    public static dagger.MembersInjector<BillingWebViewActivity> create(Provider<Repository> repository2, Provider<LocalRepository> localRepository2) {
        return new BillingWebViewActivity_MembersInjector(repository2, localRepository2);
    }

    /**
     * Assigns the field directly, so it overwrites any value set earlier, including one from a
     * previous injectMembers call.
     */
    public static void injectLocalRepository(BillingWebViewActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRepository(BillingWebViewActivity instance, Repository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(BillingWebViewActivity instance) {
        injectRepository(instance, this.repository.get());
        injectLocalRepository(instance, this.localRepository.get());
    }
}
