/*
 * Sets the list type, local repository and view model factory fields of a SytaVikMoreListActivity
 * from three providers. injectMembers asks each provider once, in that order, and passes the value
 * to a public static inject method that assigns the field directly. Those methods can also be used
 * alone to set one field.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the list type, local repository and view model factory fields of a
 * SytaVikMoreListActivity after the activity already exists, because the system constructs
 * activities and constructor injection is not possible.
 */
public final class SytaVikMoreListActivityMembersInjector implements MembersInjector<SytaVikMoreListActivity> {
  /**
   * Supplies the activity's nested SytaVikMoreListActivity.ListType value through the same
   * provider mechanism as the repositories.
   */
  private final Provider<SytaVikMoreListActivity.ListType> listTypeProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CommonViewModelFactory> viewModelFactoryProvider;

  public SytaVikMoreListActivityMembersInjector(
      Provider<SytaVikMoreListActivity.ListType> listTypeProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonViewModelFactory> viewModelFactoryProvider) {
    this.listTypeProvider = listTypeProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SytaVikMoreListActivity> create(
      Provider<SytaVikMoreListActivity.ListType> listTypeProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonViewModelFactory> viewModelFactoryProvider) {
    return new SytaVikMoreListActivityMembersInjector(listTypeProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Plain field write: null is stored as given, and a second call replaces the earlier list type.
   */
  public static void injectListType(SytaVikMoreListActivity instance, SytaVikMoreListActivity.ListType listType) {
    instance.listType = listType;
  }

  public static void injectLocalRepository(SytaVikMoreListActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(SytaVikMoreListActivity instance,
      CommonViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A throwing provider stops the sequence, leaving earlier fields set and later ones unchanged. A
   * null instance fails at the first write.
   */
  @Override
  public void injectMembers(SytaVikMoreListActivity instance) {
    injectListType(instance, listTypeProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
