/*
 * Fills a SearchWebFragment with four values taken from providers fixed at construction. The
 * child-fragment injector held by the DaggerFragment base goes in first, then a TutorRepository, a
 * LocalRepository and a ViewModel factory, in that order. Each injectMembers call asks every
 * provider again. The three static setters each write one field and can be used without providers
 * by a caller that already has the values.
 */
package com.peldenix.gdny.tutor.search.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchViewFragmentMembersInjector implements MembersInjector<SearchWebFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchViewFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchWebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchViewFragmentMembersInjector(
        fragmentInjectorProvider,
        tutorRepositoryProvider,
        localRepositoryProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchWebFragment instance) {
    // The base-class field is written before any field declared on the fragment itself, the order
    // Dagger uses for supertypes.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectTutorRepository(instance, tutorRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    // Here the factory is written last, after both repositories, whereas the other fragment
    // injectors set it right after the base field; the order matters only when a get() throws,
    // since every field after the failing one stays unwritten.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter is a single assignment with no check, so null is stored as given; the fields must
   * be visible from this package.
   */
  public static void injectTutorRepository(SearchWebFragment instance,
      TutorRepository tutorRepository) {
    instance.tutorRepository = tutorRepository;
  }

  public static void injectLocalRepository(SearchWebFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(SearchWebFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
