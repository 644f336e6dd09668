/*
 * Builds SecretFilesViewModel instances from a LocalRepository, a Repository and
 * SecretFilesArguments by calling the view model's constructor directly, with no module method and
 * no null check. get() uses the stored providers through provideInstance, and
 * newSecretFilesViewModel does the same from already resolved values.
 */
package app.secretfile.list.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.secretfile.secretfiles.ui.SecretFilesArguments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSecretFilesViewModelFactory implements Factory<SecretFilesViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> respositoryProvider;

  /**
   * SecretFilesArguments is the type that NewSecretFilesArgumentsFactory builds from a
   * NewSecretFilesActivity.
   */
  private final Provider<SecretFilesArguments> argumentsProvider;

  public NewSecretFilesViewModelFactory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> respositoryProvider,
      Provider<SecretFilesArguments> argumentsProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.respositoryProvider = respositoryProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SecretFilesViewModel get() {
    return provideInstance(localRepositoryProvider, respositoryProvider, argumentsProvider);
  }

  public static NewSecretFilesViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> respositoryProvider,
      Provider<SecretFilesArguments> argumentsProvider) {
    return new NewSecretFilesViewModelFactory(
        localRepositoryProvider, respositoryProvider, argumentsProvider);
  }

  /**
   * This method and provideInstance call the same three-argument constructor, so they must be
   * changed together when that constructor changes.
   */
  public static SecretFilesViewModel newSecretFilesViewModel(
      LocalRepository localRepository, Repository repository, SecretFilesArguments arguments) {
    return new SecretFilesViewModel(localRepository, repository, arguments);
  }

  public static SecretFilesViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> respositoryProvider,
      Provider<SecretFilesArguments> argumentsProvider) {
    // Each provider is called once per view model, in argument order, and a new
    // SecretFilesViewModel is returned every time.
    return new SecretFilesViewModel(
        localRepositoryProvider.get(), respositoryProvider.get(), argumentsProvider.get());
  }
}
