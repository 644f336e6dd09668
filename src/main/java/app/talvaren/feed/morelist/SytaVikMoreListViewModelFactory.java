/*
 * Produces a new TalvarenMoreListViewModel on each get(). get() passes the eight stored providers
 * to the static provideInstance, which asks each once in constructor order and unboxes the user
 * id. create() only stores the providers. Unlike SytaVikViewModelFactory, this factory takes no
 * UserRepository and adds a list type as the final argument.
 */
package app.talvaren.feed.morelist;

import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TalvarenMoreListViewModel from five repositories plus the user id, nickname and list
 * type that the activity's module provides.
 */
public final class SytaVikMoreListViewModelFactory implements Factory<TalvarenMoreListViewModel> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<ProfileAskRepository> profileAskRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ProfileLearnRepository> profileLearnRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies a boxed Long. provideInstance unboxes it with longValue(), so a null from this
   * provider throws a NullPointerException before the view model exists.
   */
  private final Provider<Long> userIdProvider;

  /**
   * The nickname is forwarded unchanged; this class adds no null check of its own.
   */
  private final Provider<String> nicknameProvider;

  /**
   * Supplies the list type, which becomes the last constructor argument and is forwarded as
   * returned.
   */
  private final Provider<SytaVikMoreListActivity.ListType> listTypeProvider;

  /**
   * The constructor only stores the providers. None is called or checked here, so a null provider
   * surfaces only when get() runs.
   */
  public SytaVikMoreListViewModelFactory(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<ProfileAskRepository> profileAskRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProfileLearnRepository> profileLearnRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<Long> userIdProvider,
      Provider<String> nicknameProvider,
      Provider<SytaVikMoreListActivity.ListType> listTypeProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.profileAskRepositoryProvider = profileAskRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.profileLearnRepositoryProvider = profileLearnRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
    this.nicknameProvider = nicknameProvider;
    this.listTypeProvider = listTypeProvider;
  }

  @Override
  public TalvarenMoreListViewModel get() {
    // No instance is cached. Each get() asks all eight providers again and returns a separate view
    // model.
    return provideInstance(profileMeetRepositoryProvider, profileAskRepositoryProvider, tutorRepositoryProvider, profileLearnRepositoryProvider, repositoryProvider, userIdProvider, nicknameProvider, listTypeProvider);
  }

  public static TalvarenMoreListViewModel provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<ProfileAskRepository> profileAskRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProfileLearnRepository> profileLearnRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<Long> userIdProvider,
      Provider<String> nicknameProvider,
      Provider<SytaVikMoreListActivity.ListType> listTypeProvider) {
    // Arguments are evaluated left to right, so providers are asked in parameter order, and if one
    // throws, the later ones are never asked. For example, a null user id stops evaluation before
    // the nickname and list type providers are asked.
    return new TalvarenMoreListViewModel(profileMeetRepositoryProvider.get(), profileAskRepositoryProvider.get(), tutorRepositoryProvider.get(), profileLearnRepositoryProvider.get(), repositoryProvider.get(), userIdProvider.get().longValue(), nicknameProvider.get(), listTypeProvider.get());
  }

  public static SytaVikMoreListViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<ProfileAskRepository> profileAskRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProfileLearnRepository> profileLearnRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<Long> userIdProvider,
      Provider<String> nicknameProvider,
      Provider<SytaVikMoreListActivity.ListType> listTypeProvider) {
    // The providers are passed positionally in constructor order, so two of the same type must not
    // be swapped.
    return new SytaVikMoreListViewModelFactory(profileMeetRepositoryProvider, profileAskRepositoryProvider, tutorRepositoryProvider, profileLearnRepositoryProvider, repositoryProvider, userIdProvider, nicknameProvider, listTypeProvider);
  }

  /**
   * Builds the view model from values the caller already has, with no providers involved. The
   * argument order must match TalvarenMoreListViewModel's constructor.
   */
  public static TalvarenMoreListViewModel newSytaVikMoreListViewModel(
      ProfileMeetRepository profileMeetRepository, ProfileAskRepository profileAskRepository,
      TutorRepository tutorRepository, ProfileLearnRepository profileLearnRepository,
      Repository repository, long userId, String nickname,
      SytaVikMoreListActivity.ListType listType) {
    return new TalvarenMoreListViewModel(profileMeetRepository, profileAskRepository, tutorRepository, profileLearnRepository, repository, userId, nickname, listType);
  }
}
