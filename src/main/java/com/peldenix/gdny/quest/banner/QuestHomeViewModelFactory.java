/*
 * Builds QuestHomeViewModel instances for the injection graph from four repository providers:
 * local, profile, quest and the legacy Repository. get() hands the stored providers to
 * provideInstance, which resolves each one and calls the constructor. create() wraps a set of
 * providers into a new factory. newQuestHomeViewModel skips providers and builds directly when the
 * repositories are already at hand.
 */
package com.peldenix.gdny.quest.banner;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestHomeViewModelFactory implements Factory<QuestHomeViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<QuestRepository> questRepository;

  private final Provider<Repository> repository;

  public QuestHomeViewModelFactory(Provider<LocalRepository> localRepository, Provider<ProfileRepository> profileRepository, Provider<QuestRepository> questRepository, Provider<Repository> repository) {
    this.localRepository = localRepository;
    this.profileRepository = profileRepository;
    this.questRepository = questRepository;
    this.repository = repository;
  }

  /**
   * Each call builds a new view model, and the providers are only asked for their repositories
   * now, not when the factory is constructed.
   */
  @Override
  public QuestHomeViewModel get() {
    return provideInstance(localRepository, profileRepository, questRepository, repository);
  }

  public static QuestHomeViewModel provideInstance(Provider<LocalRepository> localRepository, Provider<ProfileRepository> profileRepository, Provider<QuestRepository> questRepository, Provider<Repository> repository) {
    // Arguments follow the constructor's parameter order: local, profile, quest, then the legacy
    // Repository.
    return new QuestHomeViewModel(localRepository.get(), profileRepository.get(), questRepository.get(), repository.get());
  }

  public static QuestHomeViewModelFactory create(Provider<LocalRepository> localRepository, Provider<ProfileRepository> profileRepository, Provider<QuestRepository> questRepository, Provider<Repository> repository) {
    return new QuestHomeViewModelFactory(localRepository, profileRepository, questRepository, repository);
  }

  public static QuestHomeViewModel newQuestHomeViewModel(LocalRepository localRepository, ProfileRepository profileRepository, QuestRepository questRepository, Repository repository) {
    return new QuestHomeViewModel(localRepository, profileRepository, questRepository, repository);
  }
}
