/*
 * Injects a Repository into an AddAndEditAskActivity for Dagger. The create method stores a
 * provider, and injectMembers resolves it once per call. The value then goes to the static
 * injectRepository, which assigns the activity's repository field and can also be called directly.
 */
package com.peldenix.gdny.quest.common.asks.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditAskActivityMembersInjector implements MembersInjector<AddAndEditAskActivity> {
  private final Provider<Repository> repositoryProvider;

  public AddAndEditAskActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddAndEditAskActivity> create(
      Provider<Repository> repositoryProvider) {
    return new AddAndEditAskActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddAndEditAskActivity instance) {
    // This injector holds no Repository of its own; each injection reads the provider afresh.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddAndEditAskActivity instance,
      Repository repository) {
    instance.repository = repository;
  }
}
