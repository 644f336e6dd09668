/*
 * Fills AskQnAListFragment with three values: a child fragment injector, a LocalRepository and a
 * ViewModelProvider.Factory. The constructor keeps the three providers, and injectMembers reads
 * each and assigns it. The child injector goes to the DaggerFragment field through that class's
 * injector, while the other two use the static setters here.
 */
package com.peldenix.gdny.mypage.qna;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Targets AskQnAListFragment, which must be a DaggerFragment for the child injector call to
 * compile.
 */
public final class AskFragment_MembersInjector implements MembersInjector<AskQnAListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AskQnAListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AskFragment_MembersInjector(childFragmentInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Plain field write with no null check; the field must stay non-private so this package can
   * reach it.
   */
  public static void injectLocalRepository(AskQnAListFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Overwrites any factory already set, so calling it after injection replaces the one that came
   * from the provider.
   */
  public static void injectViewModelFactory(AskQnAListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    /**
     * The child injector goes through DaggerFragment_MembersInjector first, then the local repository, then the
     * factory; each comes from its provider on this call.
     */
    @Override
    public void injectMembers(AskQnAListFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
