/*
 * Fills a TutorSearchWebFragment with two values. The child-fragment injector held by the
 * DaggerFragment base is written first, then the fragment's TutorRepository. Both come from
 * providers stored at construction and asked again on each injectMembers call.
 */
package com.peldenix.gdny.tutor.search.view;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TutorSearchFragmentMembersInjector implements MembersInjector<TutorSearchWebFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public TutorSearchFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  public static MembersInjector<TutorSearchWebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new TutorSearchFragmentMembersInjector(fragmentInjectorProvider, tutorRepositoryProvider);
  }

  @Override
  public void injectMembers(TutorSearchWebFragment instance) {
    // Base field before subclass field; if this get() throws, tutorRepository is left unwritten.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectTutorRepository(instance, tutorRepositoryProvider.get());
  }

  public static void injectTutorRepository(TutorSearchWebFragment instance,
      TutorRepository tutorRepository) {
    instance.tutorRepository = tutorRepository;
  }
}
