/*
 * Fills the four dependency fields of an ExistingLoginActivity: the Fragment dispatching injector,
 * the local repository, the login repository and the signup view-model factory. The constructor,
 * or create, stores one Provider per field. injectMembers then calls get on each Provider and
 * passes the result to the matching static inject method, which assigns the activity field
 * directly. The static methods can also be called on their own to set one field without any
 * Provider. The injector keeps no state tied to a particular activity, so one instance can serve
 * any number of activities.
 */
package com.peldenix.gdny.login.signin.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExistingLoginActivityMembersInjector implements MembersInjector<ExistingLoginActivity> {
  /**
   * Each of these Providers is asked again on every injectMembers call; whether repeated calls
   * return the same object is up to the Provider, not this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SignupViewModelFactory> viewModelFactoryProvider;

  public ExistingLoginActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SignupViewModelFactory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor; all four type arguments
   * differ, so a swapped argument fails to compile.
   */
  public static MembersInjector<ExistingLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SignupViewModelFactory> viewModelFactoryProvider) {
    return new ExistingLoginActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider, localRepositoryProvider, loginRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(ExistingLoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // The field is written directly, so it must not be private in ExistingLoginActivity; the
    // argument is stored as given, with no null check.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(ExistingLoginActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectLoginRepository(ExistingLoginActivity instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectViewModelFactory(ExistingLoginActivity instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ExistingLoginActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
