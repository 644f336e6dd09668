/*
 * Fills a HomeFeedShowAllActivity with four dependencies: the fragment-dispatching injector, a
 * LocalRepository, a Repository and a BoardMapper. injectMembers sets them in that order. It draws
 * one value per provider on each call. The static helpers write each field directly, so all four
 * target fields must stay non-private in this package. The two repository types are distinct, so
 * the activity gets both a local and a general repository.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import androidx.fragment.app.Fragment;

import app.feed.model.BoardMapper;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFeedShowAllActivityMembersInjector implements MembersInjector<HomeFeedShowAllActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<BoardMapper> viewModelMapperProvider;

    /**
     * The argument order matches the field list here: injector, local repository, repository,
     * mapper; create passes them through unchanged.
     */
    public HomeFeedShowAllActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<LocalRepository> localRepositoryProvider2, Provider<Repository> repositoryProvider2, Provider<BoardMapper> viewModelMapperProvider2) {
        this.fragmentInjectorProvider = fragmentInjectorProvider2;
        this.localRepositoryProvider = localRepositoryProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.viewModelMapperProvider = viewModelMapperProvider2;
    }

    public static MembersInjector<HomeFeedShowAllActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<LocalRepository> localRepositoryProvider2, Provider<Repository> repositoryProvider2, Provider<BoardMapper> viewModelMapperProvider2) {
        return new HomeFeedShowAllActivityMembersInjector(fragmentInjectorProvider2, localRepositoryProvider2, repositoryProvider2, viewModelMapperProvider2);
    }

    /**
     * Until this runs the activity's fragment injector is null, so fragments attached to it can be
     * injected only after injectMembers.
     */
    public static void injectFragmentDispatchingAndroidInjector(HomeFeedShowAllActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectLocalRepository(HomeFeedShowAllActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRepository(HomeFeedShowAllActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectViewModelMapper(HomeFeedShowAllActivity instance, BoardMapper boardMapper) {
        instance.viewModelMapper = boardMapper;
    }

    /**
     * The BoardMapper goes into viewModelMapper, and the Repository into repository, separate from
     * localRepository; each provider's binding scope decides whether these objects are shared with
     * other screens.
     */
    @Override
    public void injectMembers(HomeFeedShowAllActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentInjectorProvider.get());
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
        injectViewModelMapper(instance, this.viewModelMapperProvider.get());
    }
}
