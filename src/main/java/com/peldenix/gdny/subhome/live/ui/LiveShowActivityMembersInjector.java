/*
 * Supplies a LiveShowActivity with a legacy Repository. injectMembers takes one from the stored
 * provider on each call and assigns it through the static setter, which callers that already hold
 * a repository may use directly.
 */
package com.peldenix.gdny.subhome.live.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveShowActivityMembersInjector implements MembersInjector<LiveShowActivity> {
  private final Provider<Repository> repositoryProvider;

  public LiveShowActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LiveShowActivity> create(Provider<Repository> repositoryProvider) {
    return new LiveShowActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LiveShowActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Overwrites any repository already set on the activity.
   */
  public static void injectRepository(LiveShowActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
