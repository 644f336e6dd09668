/*
 * Supplies a SelectSubjectFragment with its TelteVoSubjectViewModelFactory and its
 * LocalRepository. Two providers are captured at construction. injectMembers calls each one's
 * get() and passes the results to the matching static setters, factory first and repository
 * second. The setters only assign fields, so they can be used on their own to place chosen objects
 * into the fragment.
 */
package com.peldenix.gdny.photo_qna.master_subject;

import com.peldenix.gdny.photo_qna.master_subject.subject_selection.TelteVoSubjectViewModelFactory;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubjectFragment_MembersInjector implements MembersInjector<SelectSubjectFragment> {
  private final Provider<TelteVoSubjectViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SelectSubjectFragment_MembersInjector(
      Provider<TelteVoSubjectViewModelFactory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<SelectSubjectFragment> create(
      Provider<TelteVoSubjectViewModelFactory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new SelectSubjectFragment_MembersInjector(viewModelFactoryProvider, localRepositoryProvider);
  }

  public static void injectViewModelFactory(SelectSubjectFragment instance,
      TelteVoSubjectViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(SelectSubjectFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  @Override
  public void injectMembers(SelectSubjectFragment instance) {
    // Each get() runs at injection time, so an exception from the factory provider ends the call
    // before the repository is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
