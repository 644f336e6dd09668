/*
 * Sets the local repository and the Fragment dispatching injector on a LoginActivity.
 * injectMembers reads the two Providers given at construction and hands each result to a static
 * inject method that assigns the activity field directly. Those static methods can also be called
 * alone.
 */
package com.peldenix.gdny.login.signin.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public LoginActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LocalRepository> localRepositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    // Only forwards both Providers to the constructor, in the same order.
    return new LoginActivityMembersInjector(localRepositoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(LoginActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The local repository is set before the fragment injector. If the first get throws, neither
    // field is set; if only the second throws, the repository is already in place.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
