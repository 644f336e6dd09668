/*
 * Performs field injection on a TimeLineFragment, writing a LocalRepository, a
 * ViewModelProvider.Factory and a BoardMapper straight into its fields. create wraps the three
 * providers. injectMembers resolves each provider once per call and assigns the result, while each
 * static inject method sets a single field from an already built value. Because assignment is
 * direct, the fragment's fields must be visible to this package, and the fragment should not read
 * them before injection runs.
 */
package app.feed.timeline;

import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelFragmentMembersInjector implements MembersInjector<TimeLineFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BoardMapper> viewModelMapperProvider;

  public ViewModelFragmentMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoardMapper> viewModelMapperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
  }

  public static MembersInjector<TimeLineFragment> create(Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoardMapper> viewModelMapperProvider) {
    return new ViewModelFragmentMembersInjector(localRepositoryProvider, viewModelFactoryProvider, viewModelMapperProvider);
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // Each injection call asks the providers anew, so injecting the same fragment twice replaces
    // its values with whatever the providers return at that moment.
    instance.localRepository = localRepositoryProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.viewModelMapper = viewModelMapperProvider.get();
  }

  public static void injectLocalRepository(TimeLineFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(TimeLineFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModelMapper(TimeLineFragment instance, BoardMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }
}
