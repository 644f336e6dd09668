/*
 * Produces TelteVoViewModel objects from three repository providers. The providers are kept in
 * fields from construction, and get() forwards them to provideInstance, which reads each once and
 * calls the constructor, so every get() makes a fresh view model. create builds the factory from
 * the providers, and newAskAlteRioListViewModel builds a view model from plain repositories.
 */
package com.peldenix.gdny.mypage.qna;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces a TelteVoViewModel; it takes the legacy Repository,
 * written with its full name, plus the photo QnA and local repositories.
 */
public final class AskAlteRioListViewModel_Factory implements Factory<TelteVoViewModel> {
  /**
   * The legacy Repository is written out by package because only the photo QnA and local
   * repositories are imported.
   */
  private final Provider<com.peldenix.gdny.repository.legacy.Repository> repositoryProvider;

  private final Provider<TelteVoRepository> telteVoRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AskAlteRioListViewModel_Factory(
      Provider<com.peldenix.gdny.repository.legacy.Repository> repositoryProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.telteVoRepositoryProvider = telteVoRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TelteVoViewModel get() {
    // Nothing is cached here: the three providers are read again on each call.
    return provideInstance(repositoryProvider, telteVoRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Passes the providers' values in constructor order (legacy, photo QnA, local), so that order
   * must match the TelteVoViewModel constructor.
   */
  public static TelteVoViewModel provideInstance(
      Provider<com.peldenix.gdny.repository.legacy.Repository> repositoryProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TelteVoViewModel(repositoryProvider.get(), telteVoRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static AskAlteRioListViewModel_Factory create(
      Provider<com.peldenix.gdny.repository.legacy.Repository> repositoryProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AskAlteRioListViewModel_Factory(repositoryProvider, telteVoRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Takes already resolved repositories, for code that builds the view model without providers.
   */
  public static TelteVoViewModel newAskAlteRioListViewModel(
      com.peldenix.gdny.repository.legacy.Repository repository, TelteVoRepository telteVoRepository,
      LocalRepository localRepository) {
    return new TelteVoViewModel(repository, telteVoRepository, localRepository);
  }
}
