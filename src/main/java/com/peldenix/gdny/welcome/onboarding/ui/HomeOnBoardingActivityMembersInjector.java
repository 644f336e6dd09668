/*
 * Gives a HomeOnBoardingActivity a DispatchingAndroidInjector for Fragment, the Dagger Android
 * type that routes injection requests by class, along with the LocalRepository. Both providers are
 * kept from construction or from create and are only resolved inside injectMembers. Each resolved
 * value goes through a static setter that writes the activity field directly.
 */
package com.peldenix.gdny.welcome.onboarding.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeOnBoardingActivityMembersInjector implements MembersInjector<HomeOnBoardingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public HomeOnBoardingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<HomeOnBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new HomeOnBoardingActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeOnBoardingActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(HomeOnBoardingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(HomeOnBoardingActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
