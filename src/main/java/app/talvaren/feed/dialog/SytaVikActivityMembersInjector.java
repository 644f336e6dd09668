/*
 * Injects two fields into an already-created SytaVikDialog. create() wraps the two providers.
 * injectMembers asks each provider once and writes the local repository first, then the view model
 * factory. The static inject methods let a caller set one field from a value it already holds.
 */
package app.talvaren.feed.dialog;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the local repository and the view model factory on a SytaVikDialog by assigning its
 * fields directly. Those fields therefore cannot be private.
 */
public final class SytaVikActivityMembersInjector implements MembersInjector<SytaVikDialog> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CommonViewModelFactory> viewModelFactoryProvider;

  public SytaVikActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonViewModelFactory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SytaVikDialog> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonViewModelFactory> viewModelFactoryProvider) {
    return new SytaVikActivityMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SytaVikDialog instance) {
    // Every call asks both providers again, so injecting the same dialog twice overwrites both
    // fields with whatever the providers return at that time.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalRepository(SytaVikDialog instance,
      LocalRepository localRepository) {
    // No null check is made: whatever value is passed, including null, is stored in the field.
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(SytaVikDialog instance,
      CommonViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
