/*
 * Injects a SubHomeQnaFragment with a child-fragment dispatching injector, a local repository and
 * a view-model factory. The child injector goes through DaggerFragment_MembersInjector, so
 * SubHomeQnaFragment must extend the dagger.android DaggerFragment type for that call to compile.
 * The other two fields are set by this class's own static setters, in the order the constructor
 * takes the providers.
 */
package com.peldenix.gdny.subhome.qna.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QnaChildFragmentMembersInjector implements MembersInjector<SubHomeQnaFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The provider order here is child injector, repository, factory, which differs from the live
   * fragment injectors.
   */
  public QnaChildFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubHomeQnaFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return
        new QnaChildFragmentMembersInjector(
            childFragmentInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubHomeQnaFragment instance) {
    // The child injector field belongs to the DaggerFragment superclass, so it is reached through
    // that type's injector rather than a setter in this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so repeated injection replaces the earlier repository.
   */
  public static void injectLocalRepository(SubHomeQnaFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(SubHomeQnaFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
