/*
 * Fills a QnaCommentFragment with four dependencies: local repository, BoardMapper, view-model
 * factory and ItemEditor. injectMembers sets them in that order, drawing one value per provider
 * per call. The fragment's fields are named feedViewModelMapper and mdPostEditor, and the helper
 * names follow those field names rather than the types. create and the static helpers let a
 * component build this injector or fill single fields without providers.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;
import app.markdown.editor.ItemEditor;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPostEditActivityMembersInjector implements MembersInjector<QnaCommentFragment> {
    private final Provider<BoardMapper> feedViewModelMapperProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ItemEditor> mdPostEditorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The argument order is repository, mapper, view-model factory, editor, which is not the field
     * declaration order; create must be called with the same order, and the distinct types make a
     * mistake fail to compile.
     */
    public FeedPostEditActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<BoardMapper> feedViewModelMapperProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<ItemEditor> mdPostEditorProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.feedViewModelMapperProvider = feedViewModelMapperProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.mdPostEditorProvider = mdPostEditorProvider2;
    }

    public static MembersInjector<QnaCommentFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<BoardMapper> feedViewModelMapperProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<ItemEditor> mdPostEditorProvider2) {
        return new FeedPostEditActivityMembersInjector(localRepositoryProvider2, feedViewModelMapperProvider2, viewModelFactoryProvider2, mdPostEditorProvider2);
    }

    public static void injectLocalRepository(QnaCommentFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * The BoardMapper lands in the field feedViewModelMapper, which must stay non-private in this
     * package for this write to compile.
     */
    public static void injectFeedViewModelMapper(QnaCommentFragment instance, BoardMapper boardMapper) {
        instance.feedViewModelMapper = boardMapper;
    }

    public static void injectViewModelFactory(QnaCommentFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMdPostEditor(QnaCommentFragment instance, ItemEditor mdPostEditor) {
        instance.mdPostEditor = mdPostEditor;
    }

    /**
     * No base-class injector is set; only the four fields change, and each provider's scope
     * decides whether the injected objects are shared between fragments.
     */
    @Override
    public void injectMembers(QnaCommentFragment instance) {
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectFeedViewModelMapper(instance, this.feedViewModelMapperProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectMdPostEditor(instance, this.mdPostEditorProvider.get());
    }
}
