/*
 * Delivers three dependencies to an AlteRioListActivity: a LocalRepository, a
 * DispatchingAndroidInjector<Fragment> and a ViewModelProvider.Factory. Each comes from its own
 * Provider, saved in the constructor in the same order as the parameters of create().
 * injectMembers reads the providers one after another and writes each result through a static
 * setter. Those setters simply assign the activity's fields, so they can place specific objects
 * without going through the providers.
 */
package com.peldenix.gdny.photo_qna.question_list.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlteRioListActivity_MembersInjector implements MembersInjector<AlteRioListActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlteRioListActivity_MembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlteRioListActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static equivalent of the constructor with no caching, so each call returns a new injector.
    return new AlteRioListActivity_MembersInjector(localRepositoryProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectLocalRepository(AlteRioListActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AlteRioListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(AlteRioListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AlteRioListActivity instance) {
    // The fields are set in the order repository, fragment injector, factory. If one provider
    // throws, the fields before it stay assigned and the later ones are left unset.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
