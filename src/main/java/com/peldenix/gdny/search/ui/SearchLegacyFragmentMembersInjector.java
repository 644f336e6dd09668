/*
 * Injects the legacy Repository into SearchFeedFragment's repository field. The provider is stored
 * at construction and queried once per call to injectMembers.
 */
package com.peldenix.gdny.search.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLegacyFragmentMembersInjector implements MembersInjector<SearchFeedFragment> {
  private final Provider<Repository> repositoryProvider;

  public SearchLegacyFragmentMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchFeedFragment> create(Provider<Repository> repositoryProvider) {
    return new SearchLegacyFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchFeedFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The field is written directly, so it cannot be private.
   */
  public static void injectRepository(SearchFeedFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
