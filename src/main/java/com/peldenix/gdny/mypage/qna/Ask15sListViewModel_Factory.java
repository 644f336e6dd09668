/*
 * Creates BoardListViewModel objects from a ProfileRepository provider. get() goes through
 * provideInstance, which reads the provider and calls the constructor, giving a new view model on
 * each call.
 */
package com.peldenix.gdny.mypage.qna;

import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The produced type is BoardListViewModel, so get, provideInstance and the new method all return
 * that class.
 */
public final class Ask15sListViewModel_Factory implements Factory<BoardListViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public Ask15sListViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BoardListViewModel get() {
    return provideInstance(profileRepositoryProvider);
  }

  public static BoardListViewModel provideInstance(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BoardListViewModel(profileRepositoryProvider.get());
  }

  public static Ask15sListViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new Ask15sListViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, bypassing the provider.
   */
  public static BoardListViewModel newAsk15sListViewModel(ProfileRepository profileRepository) {
    return new BoardListViewModel(profileRepository);
  }
}
