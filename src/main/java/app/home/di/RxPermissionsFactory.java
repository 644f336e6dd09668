/*
 * Supplies RxPermissions by handing a PlusAllQnaFragment from homeProvider to
 * RxPermissionsModule.providerRxPermissions. get and provideInstance both read the provider at
 * call time and go through proxyProviderRxPermissions. create only builds the factory.
 */
package app.home.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final RxPermissionsModule module;

  private final Provider<PlusAllQnaFragment> homeProvider;

  public RxPermissionsFactory(
      RxPermissionsModule module, Provider<PlusAllQnaFragment> homeProvider) {
    this.module = module;
    this.homeProvider = homeProvider;
  }

  @Override
  public RxPermissions get() {
    return proxyProviderRxPermissions(module, homeProvider.get());
  }

  public static RxPermissionsFactory create(
      RxPermissionsModule module, Provider<PlusAllQnaFragment> homeProvider) {
    return new RxPermissionsFactory(module, homeProvider);
  }

  public static RxPermissions provideInstance(
      RxPermissionsModule module, Provider<PlusAllQnaFragment> homeProvider) {
    return proxyProviderRxPermissions(module, homeProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the given message,
   * so the module's provider method must never return null.
   */
  public static RxPermissions proxyProviderRxPermissions(
      RxPermissionsModule instance, PlusAllQnaFragment home) {
    return Preconditions.checkNotNull(
        instance.providerRxPermissions(home),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
