/*
 * Injects AskP2PListFragment with a child fragment injector, a BoardMapper and a
 * ViewModelProvider.Factory. The three providers are stored at construction, and injectMembers
 * reads each and writes the result. It uses DaggerFragment's injector for the child injector and
 * the static setters here for the mapper and the factory.
 */
package com.peldenix.gdny.mypage.qna;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The target is AskP2PListFragment, which must be a DaggerFragment for the child injector call to
 * compile.
 */
public final class AskPopularFeedFragment_MembersInjector implements MembersInjector<AskP2PListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the BoardMapper stored in the fragment's feedViewModelMapper field.
   */
  private final Provider<BoardMapper> feedViewModelMapperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AskPopularFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BoardMapper> feedViewModelMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.feedViewModelMapperProvider = feedViewModelMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AskP2PListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BoardMapper> feedViewModelMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AskPopularFeedFragment_MembersInjector(childFragmentInjectorProvider, feedViewModelMapperProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field assignment with no checks; a second call replaces the mapper already held.
   */
  public static void injectFeedViewModelMapper(AskP2PListFragment instance,
      BoardMapper feedViewModelMapper) {
    instance.feedViewModelMapper = feedViewModelMapper;
  }

  public static void injectViewModelFactory(AskP2PListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    /**
     * The child fragment injector is assigned through DaggerFragment_MembersInjector before the fragment's
     * own fields, and every value comes fresh from its provider.
     */
    @Override
    public void injectMembers(AskP2PListFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectFeedViewModelMapper(instance, feedViewModelMapperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
