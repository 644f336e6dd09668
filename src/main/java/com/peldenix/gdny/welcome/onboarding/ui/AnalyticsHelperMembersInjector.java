/*
 * Supplies an OnBoardingRecommendFragment with its legacy Repository, its LocalRepository and a
 * FirebaseAnalyticsHelper. The three providers are held from construction or from the create
 * factory. injectMembers asks each provider for a value and passes it to a static setter that
 * assigns the fragment's field directly. Each setter can be used alone to replace one field.
 */
package com.peldenix.gdny.welcome.onboarding.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsHelperMembersInjector implements MembersInjector<OnBoardingRecommendFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until injectMembers asks for it.
   */
  public AnalyticsHelperMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OnBoardingRecommendFragment> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AnalyticsHelperMembersInjector(repositoryProvider, localRepositoryProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingRecommendFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectMFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectRepository(OnBoardingRecommendFragment instance,
      Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(OnBoardingRecommendFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectMFirebaseAnalyticsHelper(OnBoardingRecommendFragment instance,
      FirebaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }
}
