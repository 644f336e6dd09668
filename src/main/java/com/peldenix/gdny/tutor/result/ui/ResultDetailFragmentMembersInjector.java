/*
 * Fills a TutorRequestResultFragment in three steps: the child-fragment injector held by the
 * DaggerFragment base, then its ViewModel factory, then its LocalRepository. The three providers
 * are stored once and asked for a value each time injectMembers runs, so a single injector
 * instance serves every fragment passed to it. The static setters write one field each for callers
 * that already have the value.
 */
package com.peldenix.gdny.tutor.result.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResultDetailFragmentMembersInjector implements MembersInjector<TutorRequestResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ResultDetailFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<TutorRequestResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ResultDetailFragmentMembersInjector(
        fragmentInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(TutorRequestResultFragment instance) {
    // The base field is set before the subclass fields, matching Dagger's supertype-first order; a
    // get() that throws leaves the fields after it unwritten.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectViewModelFactory(TutorRequestResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A plain assignment with no check, so a null repository is stored unchanged; the field must be
   * visible from this package.
   */
  public static void injectLocalRepository(TutorRequestResultFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
