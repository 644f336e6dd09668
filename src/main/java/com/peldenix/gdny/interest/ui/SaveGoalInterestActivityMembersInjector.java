/*
 * Injects three fields into a SelectGoalFragment, the type this dagger.MembersInjector is declared
 * for. Two separate view model factories are wired: a PickViewModelFactory into viewModelFactory
 * and an InterestGoalViewModelFactory into saveGoalViewModelFactory, along with a LocalRepository.
 * Each injectMembers call reads every provider once in declaration order and passes each result to
 * its static setter.
 */
package com.peldenix.gdny.interest.ui;

import app.home.curate.PickViewModelFactory;
import app.interest.goal.InterestGoalViewModelFactory;

import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class SaveGoalInterestActivityMembersInjector implements dagger.MembersInjector<SelectGoalFragment> {
  private final Provider<PickViewModelFactory> viewModelFactoryProvider;

  /**
   * This provider is distinct from viewModelFactoryProvider, and its value goes into
   * saveGoalViewModelFactory, not viewModelFactory.
   */
  private final Provider<InterestGoalViewModelFactory> saveGoalViewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SaveGoalInterestActivityMembersInjector(
      Provider<PickViewModelFactory> viewModelFactoryProvider,
      Provider<InterestGoalViewModelFactory> saveGoalViewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.saveGoalViewModelFactoryProvider = saveGoalViewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static dagger.MembersInjector<SelectGoalFragment> create(
      Provider<PickViewModelFactory> viewModelFactoryProvider,
      Provider<InterestGoalViewModelFactory> saveGoalViewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // create only forwards its arguments. Because the two factory providers have different types,
    // swapping them does not compile.
    return new SaveGoalInterestActivityMembersInjector(viewModelFactoryProvider, saveGoalViewModelFactoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectGoalFragment instance) {
    // The pick factory is injected before the goal factory, then the repository. If a provider
    // throws, the remaining fields are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSaveGoalViewModelFactory(instance, saveGoalViewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SelectGoalFragment instance,
      PickViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSaveGoalViewModelFactory(SelectGoalFragment instance,
      InterestGoalViewModelFactory saveGoalViewModelFactory) {
    // This setter only assigns, and no link between the two factories is enforced here.
    instance.saveGoalViewModelFactory = saveGoalViewModelFactory;
  }

  public static void injectLocalRepository(SelectGoalFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
