/*
 * Gives a QuestQnaActivity its DispatchingAndroidInjector<Fragment> through a stored Provider that
 * is only queried inside injectMembers. The static create method and the static setter mirror the
 * instance path, so a caller can either build this injector or assign the field itself.
 */
package com.peldenix.gdny.quest.qna.list.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestQnaActivityMembersInjector implements MembersInjector<QuestQnaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public QuestQnaActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<QuestQnaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new QuestQnaActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuestQnaActivity instance) {
    // A fresh get() per call means the provider's scoping decides whether activities share one
    // dispatcher.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(QuestQnaActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // This is a direct field write, so the activity's field must stay visible to this package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
