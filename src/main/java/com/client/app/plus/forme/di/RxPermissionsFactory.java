/*
 * Supplies RxPermissions by passing the PlusForMeFragment from provider to
 * RxPermissionsProvider.providerRxPermissions. get and provideInstance read the fragment at call
 * time and share proxyProviderRxPermissions. create only stores the module and the provider.
 */
package com.client.app.plus.forme.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.board.ui.PlusForMeFragment;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final RxPermissionsProvider module;

  private final Provider<PlusForMeFragment> provider;

  public RxPermissionsFactory(
      RxPermissionsProvider module, Provider<PlusForMeFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return proxyProviderRxPermissions(module, provider.get());
  }

  public static RxPermissionsFactory create(
      RxPermissionsProvider module, Provider<PlusForMeFragment> provider) {
    return new RxPermissionsFactory(module, provider);
  }

  public static RxPermissions provideInstance(
      RxPermissionsProvider module, Provider<PlusForMeFragment> provider) {
    return proxyProviderRxPermissions(module, provider.get());
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message, so
   * callers of this method never receive null.
   */
  public static RxPermissions proxyProviderRxPermissions(
      RxPermissionsProvider instance, PlusForMeFragment feedFragment) {
    return Preconditions.checkNotNull(
        instance.providerRxPermissions(feedFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
