/*
 * Supplies a MaterialPickViewModel by delegating to
 * SubHomeMaterialViewModelProvider.provideSubHomeMaterialViewModel with a SubHomeMaterialActivity,
 * a LocalRepository and a legacy Repository. get feeds the three stored providers into
 * provideInstance, which resolves each one and passes the values to
 * proxyProvideSubHomeMaterialViewModel, where the result is checked for null. No view model is
 * cached, so each get call invokes the provider method again.
 */
package app.feed.viewmodel;

import app.material.pick.MaterialPickViewModel;

import com.peldenix.gdny.material.ui.SubHomeMaterialActivity;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHomeMaterialViewModelFactory implements Factory<MaterialPickViewModel> {
  private final Provider<SubHomeMaterialActivity> subHomeMaterialActivityProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  public SubHomeMaterialViewModelFactory(
      Provider<SubHomeMaterialActivity> subHomeMaterialActivityProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    this.subHomeMaterialActivityProvider = subHomeMaterialActivityProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MaterialPickViewModel get() {
    return provideInstance(subHomeMaterialActivityProvider, localRepositoryProvider, repositoryProvider);
  }

  public static MaterialPickViewModel provideInstance(
      Provider<SubHomeMaterialActivity> subHomeMaterialActivityProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    // Providers are resolved in argument order: activity, then local repository, then repository.
    return proxyProvideSubHomeMaterialViewModel(subHomeMaterialActivityProvider.get(), localRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SubHomeMaterialViewModelFactory create(
      Provider<SubHomeMaterialActivity> subHomeMaterialActivityProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    return new SubHomeMaterialViewModelFactory(subHomeMaterialActivityProvider, localRepositoryProvider, repositoryProvider);
  }

  public static MaterialPickViewModel proxyProvideSubHomeMaterialViewModel(
      SubHomeMaterialActivity activity, LocalRepository localRepository, Repository repository) {
    // A null return from the provider method is rejected with a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(SubHomeMaterialViewModelProvider.provideSubHomeMaterialViewModel(activity, localRepository, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
