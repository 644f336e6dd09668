/*
 * Assigns a QuestResultActivity its DispatchingAndroidInjector<Fragment>. Construction only keeps
 * the Provider; injectMembers resolves it and routes the value through the static setter, which a
 * caller can also invoke with its own value.
 */
package com.peldenix.gdny.quest.result.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestResultActivityMembersInjector implements MembersInjector<QuestResultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public QuestResultActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<QuestResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new QuestResultActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuestResultActivity instance) {
    // get() runs on every call, so the provider's scope decides whether injections share one
    // dispatcher.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(QuestResultActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // The activity's field must stay visible from this package for this write to compile.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
