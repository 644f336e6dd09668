/*
 * Gives a QuestReviewActivity its DispatchingAndroidInjector<Fragment> from a Provider that is
 * kept at construction and read only when injectMembers runs. Both this path and a direct caller
 * end in the static setter's field write.
 */
package com.peldenix.gdny.quest.result.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestReviewActivityMembersInjector implements MembersInjector<QuestReviewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public QuestReviewActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<QuestReviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new QuestReviewActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuestReviewActivity instance) {
    // The provider is read once per injection, so the scoping of that binding decides sharing.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(QuestReviewActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // This write requires the activity's field to be visible from this package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
