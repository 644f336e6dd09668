/*
 * Fills three fields of an ExpertConsultingListFragment: its fragment dispatching injector, the
 * ViewModelProvider.Factory it uses to build view models, and a LocalRepository. injectMembers
 * pulls one value from each stored Provider and hands it to the matching static setter. Each
 * setter assigns the fragment's field directly, so those fields cannot be private.
 */
package com.peldenix.gdny.expert.consulting.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultingFragmentMembersInjector implements MembersInjector<ExpertConsultingListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ConsultingFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; no provider is queried here.
   */
  public static MembersInjector<ExpertConsultingListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ConsultingFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  /**
   * Public and static, so other code can set this one field on its own; no null checks are made.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      ExpertConsultingListFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(ExpertConsultingListFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(ExpertConsultingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * No setter reads another field, so the order matters only in one case: if a provider throws,
   * the fields after it are left unset.
   */
  @Override
  public void injectMembers(ExpertConsultingListFragment instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
