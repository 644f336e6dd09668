/*
 * Fills two fields of MembershipActivity: the fragment injector and the local repository. Both
 * providers are kept from construction. injectMembers resolves them one at a time and passes each
 * value to a static helper that assigns the field directly, so both fields must stay non-private.
 */
package com.peldenix.gdny.payment.membership;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MembershipActivityMembersInjector implements MembersInjector<MembershipActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MembershipActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MembershipActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MembershipActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(MembershipActivity instance) {
    // Order matters on failure: if the repository provider throws, the fragment injector has
    // already been set and the repository field keeps its old value.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(MembershipActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Callers that already hold a repository instance can use this to set just this field without
   * going through a provider.
   */
  public static void injectLocalRepository(MembershipActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
