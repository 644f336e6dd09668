/*
 * Supplies StorageBoxActivity with its fragment injector through Dagger's MembersInjector
 * contract: create or the constructor captures a provider, and injectMembers pulls one
 * DispatchingAndroidInjector from it and hands it to the static setter, which assigns the
 * activity's supportFragmentInjector field.
 */
package com.peldenix.gdny.storagebox.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StorageBoxActivityMembersInjector implements MembersInjector<StorageBoxActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public StorageBoxActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<StorageBoxActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new StorageBoxActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(StorageBoxActivity instance) {
    // The provider is queried on each injectMembers call, so whether repeated calls share one
    // injector depends on the provider's binding scope.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(StorageBoxActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
