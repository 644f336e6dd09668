/*
 * Dagger members injector that fills three fields on a TimelineFragment: a local repository, a
 * BoardMapper and a ViewModelProvider.Factory. injectMembers reads one value from each provider
 * and passes it to a static setter that assigns the field directly, so those fields must not be
 * private. create wraps the providers, and the static setters let a single field be set without
 * going through the providers.
 */
package app.feed.timeline2;

import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFragmentMembersInjector
    implements MembersInjector<TimelineFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<BoardMapper> viewModelMapperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReviewFragmentMembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReviewFragmentMembersInjector(localRepositoryProvider, viewModelMapperProvider, viewModelFactoryProvider);
  }

  /**
   * Each call reads the providers again, so a second injection may put different instances into
   * the fields, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(TimelineFragment instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelMapper(instance, viewModelMapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalRepository(TimelineFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelMapper(TimelineFragment instance,
      BoardMapper viewModelMapper) {
    // The value lands in the fragment's viewModelMapper field, typed as BoardMapper.
    instance.viewModelMapper = viewModelMapper;
  }

  public static void injectViewModelFactory(TimelineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
