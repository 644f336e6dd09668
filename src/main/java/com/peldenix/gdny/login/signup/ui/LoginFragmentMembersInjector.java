/*
 * Supplies a SignupFragment with a login repository, a local repository and a
 * SignupViewModelFactory. Three Providers are stored at construction. injectMembers pulls one
 * value from each Provider and passes it to the matching static inject method, which assigns the
 * fragment's field directly.
 */
package com.peldenix.gdny.login.signup.ui;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SignupViewModelFactory> viewModelFactoryProvider;

  public LoginFragmentMembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SignupViewModelFactory> viewModelFactoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignupFragment> create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SignupViewModelFactory> viewModelFactoryProvider) {
    // Only forwards its three Providers, unchanged and in order, to the constructor.
    return new LoginFragmentMembersInjector(loginRepositoryProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Static, so a caller can set this one field on an existing fragment without building the
   * injector; the value is stored without a null check.
   */
  public static void injectLocalRepository(SignupFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectLoginRepository(SignupFragment instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectViewModelFactory(SignupFragment instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Order is login repository, then local repository, then factory. Each get runs per call, so
    // injecting two fragments asks each Provider twice.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
