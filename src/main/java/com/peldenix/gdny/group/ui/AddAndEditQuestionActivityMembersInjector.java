/*
 * Sets an AddAndEditQuestionActivity's repository and then its localRepository, each taken from
 * its own Provider on every injectMembers call. The providers are stored at construction and are
 * not read before then.
 */
package com.peldenix.gdny.group.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditQuestionActivityMembersInjector implements MembersInjector<AddAndEditQuestionActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AddAndEditQuestionActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<AddAndEditQuestionActivity> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new AddAndEditQuestionActivityMembersInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(AddAndEditQuestionActivity instance) {
    // If the repository provider throws, localRepository is never requested, and the activity is
    // left with neither field changed.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(AddAndEditQuestionActivity instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the field directly, so localRepository must be visible from this package. A null
   * instance makes this throw NullPointerException.
   */
  public static void injectLocalRepository(AddAndEditQuestionActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
