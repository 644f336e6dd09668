/*
 * Sets a UserLikesActivity's repository and its fragmentDispatchingAndroidInjector, each from a
 * Provider read once per injectMembers call. The second is a DispatchingAndroidInjector typed for
 * androidx Fragments, and it is only stored here, not used.
 */
package com.peldenix.gdny.home.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserLikesActivityMembersInjector implements MembersInjector<UserLikesActivity> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Typed for androidx.fragment.app.Fragment rather than the framework android.app.Fragment, so
   * only a dispatcher bound for androidx fragments fits.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public UserLikesActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<UserLikesActivity> create(Provider<Repository> repositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new UserLikesActivityMembersInjector(repositoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(UserLikesActivity instance) {
    // The repository is set before the dispatcher. A failing dispatcher provider leaves the
    // repository set and the dispatcher field unchanged.
    injectRepository(instance, repositoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectRepository(UserLikesActivity instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the given dispatcher directly into the field, which therefore cannot be private.
   */
  public static void injectFragmentDispatchingAndroidInjector(UserLikesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
