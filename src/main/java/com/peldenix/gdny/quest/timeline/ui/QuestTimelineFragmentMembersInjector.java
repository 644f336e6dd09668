/*
 * Fills four dependencies of a NoticeTimelineFragment, each held as a Provider and resolved only
 * when injectMembers runs. The inherited child fragment injector is set through DaggerFragment's
 * own members injector, whose signature the fragment must satisfy. The view model factory,
 * LocalRepository and BoardMapper then go through this class's static setters. The constructor and
 * create take the providers in the same order as the fields.
 */
package com.peldenix.gdny.quest.timeline.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import app.feed.model.BoardMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestTimelineFragmentMembersInjector implements MembersInjector<NoticeTimelineFragment> {
  /**
   * Source of the child fragment dispatcher, which DaggerFragment's members injector writes rather
   * than a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Yields a BoardMapper, which is stored in the fragment's viewModelMapper field.
   */
  private final Provider<BoardMapper> viewModelMapperProvider;

  public QuestTimelineFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
  }

  public static MembersInjector<NoticeTimelineFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider) {
    return new QuestTimelineFragmentMembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, localRepositoryProvider, viewModelMapperProvider);
  }

  @Override
  public void injectMembers(NoticeTimelineFragment instance) {
    // The superclass field is set first, then the fragment's own fields, in the order the
    // providers were given. Each provider is asked again on every injection.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelMapper(instance, viewModelMapperProvider.get());
  }

  /**
   * Each setter writes one field directly, so these fragment fields must stay visible to this
   * package.
   */
  public static void injectViewModelFactory(NoticeTimelineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(NoticeTimelineFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelMapper(NoticeTimelineFragment instance,
      BoardMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }
}
