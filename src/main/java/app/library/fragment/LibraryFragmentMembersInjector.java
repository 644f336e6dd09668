/*
 * Fills eight dependency fields of a LibraryFragment by direct assignment. The constructor, or
 * create(), stores one provider per field. injectMembers then resolves each provider once and
 * passes the value to the matching static inject method, which writes the field. Those assignments
 * bypass setters, so the fragment's fields must be visible from this package. The static methods
 * can also be called alone to set one dependency without resolving the other seven providers.
 */
package app.library.fragment;

import app.feed.model.BoardMapper;
import app.feed.callbacks.FeedViewModelFactory;
import app.home.feed.LibraryViewModelFactory;
import app.library.viewmodel.LibraryViewModelMapper;
import app.client.core.timeline.viewmodel.TimeLineViewModelFactory;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<LibraryViewModelFactory> viewModelFactoryProvider;

  private final Provider<TimeLineViewModelFactory> timeLineViewModelFactoryProvider;

  private final Provider<FeedViewModelFactory> viewMoreModelFactoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies a BoardMapper for the fragment's viewModelMapper field, separate from the
   * LibraryViewModelMapper supplied below.
   */
  private final Provider<BoardMapper> viewModelMapperProvider;

  private final Provider<LibraryViewModelMapper> libraryViewModelMapperProvider;

  public LibraryFragmentMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<LibraryViewModelFactory> viewModelFactoryProvider,
      Provider<TimeLineViewModelFactory> timeLineViewModelFactoryProvider,
      Provider<FeedViewModelFactory> viewMoreModelFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<LibraryViewModelMapper> libraryViewModelMapperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timeLineViewModelFactoryProvider = timeLineViewModelFactoryProvider;
    this.viewMoreModelFactoryProvider = viewMoreModelFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.libraryViewModelMapperProvider = libraryViewModelMapperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; otherwise it is the same as calling the
   * constructor with these eight providers in this order.
   */
  public static MembersInjector<LibraryFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<LibraryViewModelFactory> viewModelFactoryProvider,
      Provider<TimeLineViewModelFactory> timeLineViewModelFactoryProvider,
      Provider<FeedViewModelFactory> viewMoreModelFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<BoardMapper> viewModelMapperProvider,
      Provider<LibraryViewModelMapper> libraryViewModelMapperProvider) {
    return new LibraryFragmentMembersInjector(localRepositoryProvider, viewModelFactoryProvider, timeLineViewModelFactoryProvider, viewMoreModelFactoryProvider, profileRepositoryProvider, repositoryProvider, viewModelMapperProvider, libraryViewModelMapperProvider);
  }

  /**
   * Resolves providers one at a time in the listed order, each just before its field is written.
   * Calling it again overwrites every field with freshly resolved values. If a provider throws
   * partway, fields set earlier keep their new values and later ones keep their old ones. With a
   * null fragment, localRepositoryProvider is still queried, then the first assignment throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(LibraryFragment instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimeLineViewModelFactory(instance, timeLineViewModelFactoryProvider.get());
    injectViewMoreModelFactory(instance, viewMoreModelFactoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectViewModelMapper(instance, viewModelMapperProvider.get());
    injectLibraryViewModelMapper(instance, libraryViewModelMapperProvider.get());
  }

  /**
   * Writes the field unconditionally, null included; neither argument is checked.
   */
  public static void injectLocalRepository(LibraryFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(LibraryFragment instance,
      LibraryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTimeLineViewModelFactory(LibraryFragment instance,
      TimeLineViewModelFactory timeLineViewModelFactory) {
    instance.timeLineViewModelFactory = timeLineViewModelFactory;
  }

  public static void injectViewMoreModelFactory(LibraryFragment instance,
      FeedViewModelFactory viewMoreModelFactory) {
    instance.viewMoreModelFactory = viewMoreModelFactory;
  }

  public static void injectProfileRepository(LibraryFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectRepository(LibraryFragment instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectViewModelMapper(LibraryFragment instance,
      BoardMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }

  /**
   * Last field written by injectMembers, so it is the first to be left unchanged when any earlier
   * provider fails.
   */
  public static void injectLibraryViewModelMapper(LibraryFragment instance,
      LibraryViewModelMapper libraryViewModelMapper) {
    instance.libraryViewModelMapper = libraryViewModelMapper;
  }
}
