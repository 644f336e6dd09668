/*
 * Builds a SecretFileViewModel from five injected inputs: the fragment, the local and general
 * repositories, the screen argument and a ContentsAccessRepository. get() passes the stored
 * providers to provideInstance, which resolves each one and calls
 * proxyProvideSecretFileDetailIntroViewModel. That method leaves construction to
 * SecretFileDetailIntroModule and rejects a null result. No view model is cached, so each get()
 * returns whatever the module produces for that call.
 */
package app.secretfile.detail.intro;

import app.secretfile.detail.rx.SecretFileViewModel;

import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroArgument;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecretFileDetailIntroViewModelFactory2 implements Factory<SecretFileViewModel> {
  private final Provider<SecretFileDetailIntroFragment> providerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Supplies the Repository passed as the third module argument.
   */
  private final Provider<Repository> respositoryProvider;

  /**
   * Supplies the SecretFileDetailIntroArgument, the type that SecretFileDetailIntroArgumentFactory
   * in this package builds from a SecretFileDetailIntroFragment.
   */
  private final Provider<SecretFileDetailIntroArgument> argumentsProvider;

  private final Provider<ContentsAccessRepository> contentsAccessRepositoryProvider;

  /**
   * Keeps the providers unresolved; they are only resolved when get() is called.
   */
  public SecretFileDetailIntroViewModelFactory2(
      Provider<SecretFileDetailIntroFragment> providerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> respositoryProvider,
      Provider<SecretFileDetailIntroArgument> argumentsProvider,
      Provider<ContentsAccessRepository> contentsAccessRepositoryProvider) {
    this.providerProvider = providerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.respositoryProvider = respositoryProvider;
    this.argumentsProvider = argumentsProvider;
    this.contentsAccessRepositoryProvider = contentsAccessRepositoryProvider;
  }

  @Override
  public SecretFileViewModel get() {
    return provideInstance(
        providerProvider,
        localRepositoryProvider,
        respositoryProvider,
        argumentsProvider,
        contentsAccessRepositoryProvider);
  }

  public static SecretFileDetailIntroViewModelFactory2 create(
      Provider<SecretFileDetailIntroFragment> providerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> respositoryProvider,
      Provider<SecretFileDetailIntroArgument> argumentsProvider,
      Provider<ContentsAccessRepository> contentsAccessRepositoryProvider) {
    return new SecretFileDetailIntroViewModelFactory2(
        providerProvider,
        localRepositoryProvider,
        respositoryProvider,
        argumentsProvider,
        contentsAccessRepositoryProvider);
  }

  public static SecretFileViewModel provideInstance(
      Provider<SecretFileDetailIntroFragment> providerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> respositoryProvider,
      Provider<SecretFileDetailIntroArgument> argumentsProvider,
      Provider<ContentsAccessRepository> contentsAccessRepositoryProvider) {
    // Providers are called left to right, so the fragment is resolved before the repositories and
    // the argument. If one of them throws, the later providers are never called and no view model
    // is built.
    return proxyProvideSecretFileDetailIntroViewModel(
        providerProvider.get(),
        localRepositoryProvider.get(),
        respositoryProvider.get(),
        argumentsProvider.get(),
        contentsAccessRepositoryProvider.get());
  }

  public static SecretFileViewModel proxyProvideSecretFileDetailIntroViewModel(
      SecretFileDetailIntroFragment fragment,
      LocalRepository localRepository,
      Repository repository,
      SecretFileDetailIntroArgument arguments,
      ContentsAccessRepository contentsAccessRepository) {
    // Construction is left to the module method, so any change to how this view model is set up
    // belongs in SecretFileDetailIntroModule.
    SecretFileViewModel viewModel =
        SecretFileDetailIntroModule.provideSecretFileDetailIntroViewModel(
            fragment, localRepository, repository, arguments, contentsAccessRepository);
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
