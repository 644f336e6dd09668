/*
 * Fills the injected fields of a QuestTimelineFragment from four providers. injectMembers sets the
 * child fragment injector through the support DaggerFragment helper. It then sets the view model
 * factory and the local repository through the static helpers of ViewModelFragmentMembersInjector,
 * and finally sets its own BoardMapper field. Reusing those helpers compiles because they accept
 * any BaseQuestDetailFragment, so QuestTimelineFragment is one of its subtypes.
 */
package com.peldenix.gdny.quest.detail.ui.info;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import app.feed.model.BoardMapper;

public final class QuestDetailFragmentMembersInjector implements MembersInjector<QuestTimelineFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<LocalRepository> localRepository;

  private final Provider<BoardMapper> viewModelMapper;

  public QuestDetailFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<LocalRepository> localRepository, Provider<BoardMapper> viewModelMapper) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.localRepository = localRepository;
    this.viewModelMapper = viewModelMapper;
  }

  public static MembersInjector<QuestTimelineFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<LocalRepository> localRepository, Provider<BoardMapper> viewModelMapper) {
    return new QuestDetailFragmentMembersInjector(childFragmentInjector, viewModelFactory, localRepository, viewModelMapper);
  }

  /**
   * Each provider is read once per call, so the fragment receives whatever instance its provider
   * returns at injection time. The inherited fields are set before the mapper.
   */
  @Override
  public void injectMembers(QuestTimelineFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    ViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    ViewModelFragmentMembersInjector.injectLocalRepository(instance, localRepository.get());
    injectViewModelMapper(instance, viewModelMapper.get());
  }

  /**
   * Writes the field directly, so viewModelMapper on the fragment must stay visible to this
   * package rather than private.
   */
  public static void injectViewModelMapper(QuestTimelineFragment instance, BoardMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }
}
