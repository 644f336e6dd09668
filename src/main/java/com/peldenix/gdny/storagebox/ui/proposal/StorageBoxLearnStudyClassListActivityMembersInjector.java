/*
 * Gives StorageBoxLearnStudyClassListActivity its DispatchingAndroidInjector for fragments. The
 * provider captured by create or the constructor is read once per injectMembers call, and the
 * fetched injector is written straight into the activity's supportFragmentInjector field by the
 * static setter, which can also be called on its own.
 */
package com.peldenix.gdny.storagebox.ui.proposal;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StorageBoxLearnStudyClassListActivityMembersInjector implements MembersInjector<StorageBoxLearnStudyClassListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public StorageBoxLearnStudyClassListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<StorageBoxLearnStudyClassListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new StorageBoxLearnStudyClassListActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(StorageBoxLearnStudyClassListActivity instance) {
    // If the provider returns null, null is stored; nothing here checks the value.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(StorageBoxLearnStudyClassListActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
