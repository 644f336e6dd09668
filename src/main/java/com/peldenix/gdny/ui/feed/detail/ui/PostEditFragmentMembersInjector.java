/*
 * Fills a FeedDetailFragment with a LocalRepository, a view-model factory and an ItemEditor, in
 * that order, drawing one value from each provider per injectMembers call. The static helpers
 * write each field directly, so those three fields must stay non-private in this package.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import app.markdown.editor.ItemEditor;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostEditFragmentMembersInjector implements MembersInjector<FeedDetailFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ItemEditor> mdPostEditorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The argument order is repository, view-model factory, editor, which differs from the field
     * declaration order; create takes the same order, and the distinct types stop a swap from
     * compiling.
     */
    public PostEditFragmentMembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<ItemEditor> mdPostEditorProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.mdPostEditorProvider = mdPostEditorProvider2;
    }

    public static MembersInjector<FeedDetailFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<ItemEditor> mdPostEditorProvider2) {
        return new PostEditFragmentMembersInjector(localRepositoryProvider2, viewModelFactoryProvider2, mdPostEditorProvider2);
    }

    public static void injectLocalRepository(FeedDetailFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(FeedDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMdPostEditor(FeedDetailFragment instance, ItemEditor mdPostEditor) {
        instance.mdPostEditor = mdPostEditor;
    }

    /**
     * No base-class injector is set here; each provider's scope decides whether the editor and
     * repository are shared with other fragments.
     */
    @Override
    public void injectMembers(FeedDetailFragment instance) {
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectMdPostEditor(instance, this.mdPostEditorProvider.get());
    }
}
