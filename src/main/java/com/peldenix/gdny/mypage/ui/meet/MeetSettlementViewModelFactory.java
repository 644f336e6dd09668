/*
 * Creates BankAccountViewModel instances from a single Repository. get() passes the stored
 * provider to provideInstance, which resolves it and calls the constructor, so each get() returns
 * a new view model. newMeetSettlementViewModel does the same from a repository that is already
 * resolved.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetSettlementViewModelFactory implements Factory<BankAccountViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MeetSettlementViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankAccountViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static BankAccountViewModel provideInstance(Provider<Repository> repositoryProvider) {
    // Each view model built here takes exactly one provider lookup.
    return new BankAccountViewModel(repositoryProvider.get());
  }

  public static MeetSettlementViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new MeetSettlementViewModelFactory(repositoryProvider);
  }

  public static BankAccountViewModel newMeetSettlementViewModel(Repository repository) {
    return new BankAccountViewModel(repository);
  }
}
