/*
 * Builds QuestJoinViewModel objects from four providers: quest, billing, local and member
 * repositories, in that order. get() forwards the stored providers to the static provideInstance,
 * which resolves them each time it is called. Every view model gets whatever the providers return
 * at that moment, whether shared or fresh instances. create() builds the factory from providers.
 * newQuestJoinViewModel takes repositories that are already resolved, for callers that need no
 * lookup.
 */
package com.peldenix.gdny.quest.detail.viewmodel;

import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinViewModelFactory implements Factory<QuestJoinViewModel> {
  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Keeps the providers unresolved, so creating the factory has no cost and triggers no repository
   * construction.
   */
  public JoinViewModelFactory(Provider<QuestRepository> questRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public QuestJoinViewModel get() {
    // Delegates to the static path so both routes construct the view model with identical argument
    // order.
    return provideInstance(questRepositoryProvider, billingRepositoryProvider, localRepositoryProvider, memberRepositoryProvider);
  }

  public static QuestJoinViewModel provideInstance(Provider<QuestRepository> questRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Providers are resolved left to right, quest first and member last. If one of them throws,
    // the later ones are never asked and no view model is built.
    return new QuestJoinViewModel(questRepositoryProvider.get(), billingRepositoryProvider.get(), localRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static JoinViewModelFactory create(Provider<QuestRepository> questRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new JoinViewModelFactory(questRepositoryProvider, billingRepositoryProvider, localRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Direct constructor route for callers holding concrete repositories; it performs no provider
   * calls at all.
   */
  public static QuestJoinViewModel newQuestJoinViewModel(QuestRepository questRepository,
      BillingRepository billingRepository, LocalRepository localRepository,
      MemberRepository memberRepository) {
    return new QuestJoinViewModel(questRepository, billingRepository, localRepository, memberRepository);
  }
}
