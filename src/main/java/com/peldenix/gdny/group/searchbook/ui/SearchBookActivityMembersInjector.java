/*
 * Sets the repository field of a SearchBookActivity, drawing one Repository from the stored
 * Provider each time injectMembers runs.
 */
package com.peldenix.gdny.group.searchbook.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBookActivityMembersInjector implements MembersInjector<SearchBookActivity> {
  private final Provider<Repository> repositoryProvider;

  public SearchBookActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new injector on every call. Nothing is kept between instances, so each injector
   * reads only the provider it was built with.
   */
  public static MembersInjector<SearchBookActivity> create(Provider<Repository> repositoryProvider) {
    return new SearchBookActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchBookActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SearchBookActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
