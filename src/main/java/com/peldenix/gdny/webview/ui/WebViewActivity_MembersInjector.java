/*
 * Injects a WebViewActivity with a Repository and a LocalRepository. The two providers passed to
 * the constructor are resolved when injectMembers runs, Repository before LocalRepository, and the
 * static helpers write the values straight into the activity's fields.
 */
package com.peldenix.gdny.webview.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements dagger.MembersInjector<WebViewActivity> {
    private final Provider<Repository> repository;
    private final Provider<LocalRepository> localRepository;

    public WebViewActivity_MembersInjector(Provider<Repository> repository2, Provider<LocalRepository> localRepository2) {
        this.repository = repository2;
        this.localRepository = localRepository2;
    }

    public static dagger.MembersInjector<WebViewActivity> create(Provider<Repository> repository2, Provider<LocalRepository> localRepository2) {
        return new WebViewActivity_MembersInjector(repository2, localRepository2);
    }

    public static void injectLocalRepository(WebViewActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRepository(WebViewActivity instance, Repository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // Each call to injectMembers reads the providers again, so injecting the same activity
        // twice replaces both fields.
        injectRepository(instance, this.repository.get());
        injectLocalRepository(instance, this.localRepository.get());
    }
}
