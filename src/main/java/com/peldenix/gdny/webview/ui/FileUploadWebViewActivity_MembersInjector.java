/*
 * Injects the single Repository field of a FileUploadWebViewActivity. The provider given at
 * construction is read once per injectMembers call, and its value is written by injectRepository,
 * which callers can also use directly with a Repository they already hold.
 */
package com.peldenix.gdny.webview.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import javax.inject.Provider;

public final class FileUploadWebViewActivity_MembersInjector implements dagger.MembersInjector<FileUploadWebViewActivity> {
    private final Provider<Repository> repository;

    public FileUploadWebViewActivity_MembersInjector(Provider<Repository> repository2) {
        this.repository = repository2;
    }

    public static dagger.MembersInjector<FileUploadWebViewActivity> create(Provider<Repository> repository2) {
        return new FileUploadWebViewActivity_MembersInjector(repository2);
    }

    public static void injectRepository(FileUploadWebViewActivity instance, Repository repository2) {
        instance.repository = repository2;
    }

    @Override
    public void injectMembers(FileUploadWebViewActivity instance) {
        injectRepository(instance, this.repository.get());
    }
}
