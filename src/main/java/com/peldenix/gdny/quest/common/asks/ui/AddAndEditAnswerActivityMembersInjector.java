/*
 * Sets the repository field of an AddAndEditAnswerActivity from a Provider during Dagger member
 * injection. The static create method wraps a provider in this injector. injectMembers takes one
 * Repository from that provider and hands it to the static injectRepository, which callers can
 * also use directly.
 */
package com.peldenix.gdny.quest.common.asks.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditAnswerActivityMembersInjector implements MembersInjector<AddAndEditAnswerActivity> {
  private final Provider<Repository> repositoryProvider;

  public AddAndEditAnswerActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddAndEditAnswerActivity> create(
      Provider<Repository> repositoryProvider) {
    return new AddAndEditAnswerActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddAndEditAnswerActivity instance) {
    // The provider is asked again on every call, so whether activities share one Repository
    // depends on the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddAndEditAnswerActivity instance,
      Repository repository) {
    instance.repository = repository;
  }
}
