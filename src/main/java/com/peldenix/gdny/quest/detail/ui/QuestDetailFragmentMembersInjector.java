/*
 * Injects QuestDetailFragment across its class hierarchy. It first fills a child-fragment
 * dispatcher for DaggerFragment, then a ViewModelProvider.Factory and a LocalRepository through
 * ViewModelFragmentMembersInjector. Last come the fragment's own BoardMapper, ChannelRepository
 * and childFragmentInjector. Five Providers are captured at construction, and injectMembers draws
 * from them in that fixed order, delegating inherited fields to their own injectors and writing
 * the rest through the static setters below.
 */
package com.peldenix.gdny.quest.detail.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;

import com.peldenix.gdny.quest.detail.ui.info.ViewModelFragmentMembersInjector;
import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestDetailFragmentMembersInjector implements MembersInjector<QuestDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Supplies the fragment's viewModelMapper field, which is typed BoardMapper.
   */
  private final Provider<BoardMapper> viewModelMapperProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public QuestDetailFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  public static MembersInjector<QuestDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<BoardMapper> viewModelMapperProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new QuestDetailFragmentMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider,
        localRepositoryProvider, viewModelMapperProvider, channelRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestDetailFragment instance) {
    // Members declared by the base fragment classes
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The factory and the local repository are written by ViewModelFragmentMembersInjector's
    // setters, not by this class.
    ViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragmentMembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelMapper(instance, viewModelMapperProvider.get());
    injectChannelRepository(instance, channelRepositoryProvider.get());
    // This step runs last and asks the child-fragment Provider again. The value it writes to
    // instance.childFragmentInjector is the one that field holds once injectMembers returns.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * These setters are public and static, so a subclass's injector can set these fields without an
   * instance of this injector.
   */
  public static void injectViewModelMapper(QuestDetailFragment instance, BoardMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }

  public static void injectChannelRepository(QuestDetailFragment instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }

  public static void injectChildFragmentInjector(QuestDetailFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
