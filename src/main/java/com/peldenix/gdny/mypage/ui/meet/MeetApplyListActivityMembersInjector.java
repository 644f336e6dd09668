/*
 * Injects a MeetApplyListActivity with three dependencies: a fragment dispatching injector, the
 * local repository and a ViewModelProvider.Factory. The providers are captured once at
 * construction, either directly or through create. injectMembers resolves each provider per call
 * and passes the result to a static helper that assigns the activity's field. The helpers take
 * concrete values, so a caller that already holds an instance can set a single field without a
 * provider. The class caches nothing beyond the providers, so every injection makes three provider
 * lookups.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeetApplyListActivityMembersInjector implements MembersInjector<MeetApplyListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetApplyListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingInjectorProvider = fragmentDispatchingInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetApplyListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetApplyListActivityMembersInjector(
        fragmentDispatchingInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(
      MeetApplyListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(
      MeetApplyListActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(
      MeetApplyListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetApplyListActivity instance) {
    // Fields are set in a fixed order: fragment injector first, then repository, then view model
    // factory. An exception from any get() stops the sequence and leaves the later fields
    // untouched.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
