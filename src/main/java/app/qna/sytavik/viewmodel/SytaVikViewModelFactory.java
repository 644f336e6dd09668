/*
 * Each get() produces a new TalvarenViewModel. get() passes the eight stored providers to the
 * static provideInstance, which asks each one once, unboxes the user id and calls the view model
 * constructor. create() only stores the providers; none is asked until get() runs.
 * newSytaVikViewModel bypasses providers entirely, so a caller holding ready values can build the
 * same view model without Dagger.
 */
package app.qna.sytavik.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;
import com.peldenix.gdny.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TalvarenViewModel. It takes the same repositories as the more-list factory plus a
 * UserRepository, and it takes no list type.
 */
public final class SytaVikViewModelFactory implements Factory<TalvarenViewModel> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<ProfileAskRepository> profileAskRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ProfileLearnRepository> profileLearnRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies a boxed Long, which provideInstance unboxes with longValue(). If this provider
   * returns null, a NullPointerException is thrown before the view model is constructed.
   */
  private final Provider<Long> userIdProvider;

  /**
   * The nickname is passed to the view model unchanged, with no null check in this class.
   */
  private final Provider<String> nicknameProvider;

  /**
   * The constructor only stores the providers. It neither calls nor checks them, so a null
   * provider fails only when get() runs.
   */
  public SytaVikViewModelFactory(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<ProfileAskRepository> profileAskRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProfileLearnRepository> profileLearnRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Long> userIdProvider, Provider<String> nicknameProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.profileAskRepositoryProvider = profileAskRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.profileLearnRepositoryProvider = profileLearnRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userIdProvider = userIdProvider;
    this.nicknameProvider = nicknameProvider;
  }

  @Override
  public TalvarenViewModel get() {
    // Nothing is cached here. Every get() asks all providers again and returns a new instance.
    return provideInstance(profileMeetRepositoryProvider, profileAskRepositoryProvider, tutorRepositoryProvider, profileLearnRepositoryProvider, repositoryProvider, userRepositoryProvider, userIdProvider, nicknameProvider);
  }

  /**
   * Because it is static and takes the providers as arguments, this method needs no factory
   * instance; get() simply passes in the stored fields.
   */
  public static TalvarenViewModel provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<ProfileAskRepository> profileAskRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProfileLearnRepository> profileLearnRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Long> userIdProvider, Provider<String> nicknameProvider) {
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If
    // one throws, the providers after it are not asked and no view model is built.
    return new TalvarenViewModel(profileMeetRepositoryProvider.get(), profileAskRepositoryProvider.get(), tutorRepositoryProvider.get(), profileLearnRepositoryProvider.get(), repositoryProvider.get(), userRepositoryProvider.get(), userIdProvider.get().longValue(), nicknameProvider.get());
  }

  public static SytaVikViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<ProfileAskRepository> profileAskRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProfileLearnRepository> profileLearnRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Long> userIdProvider, Provider<String> nicknameProvider) {
    // The providers are passed in the same order the constructor expects, so two of the same type
    // must not be swapped.
    return new SytaVikViewModelFactory(profileMeetRepositoryProvider, profileAskRepositoryProvider, tutorRepositoryProvider, profileLearnRepositoryProvider, repositoryProvider, userRepositoryProvider, userIdProvider, nicknameProvider);
  }

  /**
   * This is the direct-construction path. Its parameter order must follow TalvarenViewModel's
   * constructor: repositories first, then userId, then nickname.
   */
  public static TalvarenViewModel newSytaVikViewModel(
      ProfileMeetRepository profileMeetRepository, ProfileAskRepository profileAskRepository,
      TutorRepository tutorRepository, ProfileLearnRepository profileLearnRepository,
      Repository repository, UserRepository userRepository, long userId, String nickname) {
    return new TalvarenViewModel(profileMeetRepository, profileAskRepository, tutorRepository, profileLearnRepository, repository, userRepository, userId, nickname);
  }
}
