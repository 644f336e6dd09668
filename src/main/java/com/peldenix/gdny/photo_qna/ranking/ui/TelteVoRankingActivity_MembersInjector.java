/*
 * Hands a TelteVoRankingActivity three objects: a DispatchingAndroidInjector<Fragment>, a
 * ViewModelProvider.Factory and a LocalRepository. The constructor and create() take the providers
 * in that order and keep them in final fields. When injectMembers runs, it fetches one value per
 * provider and stores it through the matching static setter. The activity's fields are therefore
 * set in the same order as the parameters.
 */
package com.peldenix.gdny.photo_qna.ranking.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TelteVoRankingActivity_MembersInjector implements MembersInjector<TelteVoRankingActivity> {
  /**
   * The provider references are final, so an injector stays tied to the providers it was built
   * with.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TelteVoRankingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<TelteVoRankingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TelteVoRankingActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(
      TelteVoRankingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(TelteVoRankingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(TelteVoRankingActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  @Override
  public void injectMembers(TelteVoRankingActivity instance) {
    // Providers are read here rather than in the constructor, so no value is fetched until an
    // activity is injected. If one provider throws, the sequence stops partway, leaving the later
    // fields unset.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
