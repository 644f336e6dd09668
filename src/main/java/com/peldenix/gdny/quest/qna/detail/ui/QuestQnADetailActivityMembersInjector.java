/*
 * Fills the supportFragmentInjector field of a QuestQnADetailActivity from a Provider of
 * DispatchingAndroidInjector<Fragment>. The constructor only stores the provider. injectMembers
 * resolves it and hands the value to the static setter, which callers may also use to assign a
 * value of their own.
 */
package com.peldenix.gdny.quest.qna.detail.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestQnADetailActivityMembersInjector implements MembersInjector<QuestQnADetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public QuestQnADetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<QuestQnADetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new QuestQnADetailActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuestQnADetailActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // dispatcher.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(QuestQnADetailActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // This is a plain field write, so the activity's field must stay visible from this package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
