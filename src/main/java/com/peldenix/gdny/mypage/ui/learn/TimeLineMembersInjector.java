/*
 * Injects a ProfileLearnFragment with four dependencies: a LocalRepository, a BoardMapper, a
 * BoardViewModel and a ViewModelProvider.Factory. injectMembers asks each provider once and writes
 * the results through the static setters in that fixed order. Each setter assigns one field of the
 * fragment directly. The setters can also be called alone when a value is already at hand, and
 * create is an alternative to the constructor.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;
import app.board.callback.BoardViewModel;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineMembersInjector implements MembersInjector<ProfileLearnFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;

    /**
     * This provider is named viewModelMapperProvider but typed as BoardMapper; its value fills the
     * fragment's viewModelMapper field.
     */
    private final Provider<BoardMapper> viewModelMapperProvider;

    /**
     * Unlike viewModelFactoryProvider, this yields a BoardViewModel instance itself, which is
     * written straight into the fragment's timeLineViewModel field.
     */
    private final Provider<BoardViewModel> timeLineViewModelProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TimeLineMembersInjector(Provider<LocalRepository> localRepositoryProvider, Provider<BoardMapper> viewModelMapperProvider, Provider<BoardViewModel> timeLineViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.viewModelMapperProvider = viewModelMapperProvider;
        this.timeLineViewModelProvider = timeLineViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ProfileLearnFragment> create(Provider<LocalRepository> localRepositoryProvider, Provider<BoardMapper> viewModelMapperProvider, Provider<BoardViewModel> timeLineViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TimeLineMembersInjector(localRepositoryProvider, viewModelMapperProvider, timeLineViewModelProvider, viewModelFactoryProvider);
    }

    public static void injectLocalRepository(ProfileLearnFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelMapper(ProfileLearnFragment instance, BoardMapper viewModelMapper) {
        instance.viewModelMapper = viewModelMapper;
    }

    public static void injectTimeLineViewModel(ProfileLearnFragment instance, BoardViewModel timeLineViewModel) {
        instance.timeLineViewModel = timeLineViewModel;
    }

    public static void injectViewModelFactory(ProfileLearnFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ProfileLearnFragment instance) {
        // Fields are set in the order local repository, mapper, board view model, then factory; if
        // one provider throws, the fields after it stay unset.
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectViewModelMapper(instance, viewModelMapperProvider.get());
        injectTimeLineViewModel(instance, timeLineViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
