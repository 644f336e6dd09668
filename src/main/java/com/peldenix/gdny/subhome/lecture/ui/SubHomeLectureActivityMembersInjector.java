/*
 * Injects four dependencies into SubHomeLectureActivity: a legacy Repository, a LocalRepository,
 * SharedPreferences and a ViewModelProvider.Factory. The constructor and create take the providers
 * in that same order, and injectMembers fetches one value from each and passes it to the matching
 * static setter, which does nothing but assign the activity field. The setters are public and
 * static, so a single field can be set without going through the providers.
 */
package com.peldenix.gdny.subhome.lecture.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHomeLectureActivityMembersInjector implements MembersInjector<SubHomeLectureActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubHomeLectureActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubHomeLectureActivity> create(
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubHomeLectureActivityMembersInjector(repositoryProvider,
        localRepositoryProvider,
        sharedPreferencesProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubHomeLectureActivity instance) {
    // Providers are read in declaration order; a throwing provider leaves earlier fields set and
    // later ones at whatever value they held before.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRepository(SubHomeLectureActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(SubHomeLectureActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectSharedPreferences(SubHomeLectureActivity instance,
      SharedPreferences sharedPreferences) {
    // Stores whatever SharedPreferences instance the provider returned; which preferences file
    // that is depends on the provider's binding, not on this class.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactory(SubHomeLectureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
