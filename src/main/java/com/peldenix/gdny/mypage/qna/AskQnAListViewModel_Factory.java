/*
 * Supplies AskQnAListViewModel objects built from a ProfileRepository. The provider is stored at
 * construction, and get() hands it to provideInstance, which reads it and calls the constructor,
 * so every get() returns a new view model.
 */
package com.peldenix.gdny.mypage.qna;

import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces an AskQnAListViewModel from a
 * ProfileRepository.
 */
public final class AskQnAListViewModel_Factory implements Factory<AskQnAListViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AskQnAListViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AskQnAListViewModel get() {
    // Nothing is cached, so two get() calls give two different view models.
    return provideInstance(profileRepositoryProvider);
  }

  public static AskQnAListViewModel provideInstance(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AskQnAListViewModel(profileRepositoryProvider.get());
  }

  public static AskQnAListViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AskQnAListViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Uses a repository the caller already has, skipping the provider.
   */
  public static AskQnAListViewModel newAskQnAListViewModel(
      ProfileRepository profileRepository) {
    return new AskQnAListViewModel(profileRepository);
  }
}
