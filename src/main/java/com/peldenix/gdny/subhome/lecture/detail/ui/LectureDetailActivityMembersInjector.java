/*
 * Injects two fields into LectureDetailActivity: its DispatchingAndroidInjector for fragments and
 * a LocalRepository. The constructor and create keep one provider for each; injectMembers reads
 * the fragment injector first and the repository second, handing each to its own static setter,
 * which assigns the matching activity field. Either setter may be called alone to set just that
 * field.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LectureDetailActivityMembersInjector implements MembersInjector<LectureDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public LectureDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<LectureDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new LectureDetailActivityMembersInjector(supportFragmentInjectorProvider,
        localRepositoryProvider);
  }

  @Override
  public void injectMembers(LectureDetailActivity instance) {
    // Each provider is read separately, so if the second get throws, the fragment injector is
    // already assigned while the repository field is left untouched.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectSupportFragmentInjector(LectureDetailActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectLocalRepository(LectureDetailActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
