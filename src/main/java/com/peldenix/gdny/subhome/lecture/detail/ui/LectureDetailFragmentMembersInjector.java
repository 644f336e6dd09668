/*
 * Populates three fields of LectureDetailFragment: a LocalRepository, a BoardMapper stored as
 * viewModelMapper, and a ViewModelProvider.Factory. Each dependency has its own provider, captured
 * in the same order by the constructor and create. injectMembers reads the providers one after
 * another and passes each value to a matching static setter, which performs a single field
 * assignment.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureDetailFragmentMembersInjector implements MembersInjector<LectureDetailFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Typed as BoardMapper, yet its value lands in the fragment's viewModelMapper field through
   * injectViewModelMapper.
   */
  private final Provider<BoardMapper> viewModelMapperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LectureDetailFragmentMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LectureDetailFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LectureDetailFragmentMembersInjector(localRepositoryProvider,
        viewModelMapperProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LectureDetailFragment instance) {
    // Fields are set in the order repository, mapper, factory; if a provider throws, the fields
    // before it are already written and the rest are not.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelMapper(instance, viewModelMapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalRepository(LectureDetailFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelMapper(LectureDetailFragment instance,
      BoardMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }

  public static void injectViewModelFactory(LectureDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
