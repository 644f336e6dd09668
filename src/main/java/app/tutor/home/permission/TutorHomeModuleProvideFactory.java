/*
 * Resolves a TutorHomeFragment from its provider and hands it to the module's
 * providerRxPermissions method. get goes through provideInstance, which resolves the fragment,
 * then proxyProviderRxPermissions, which calls the module and checks the result. The module
 * instance is held directly, not through a provider, so every call uses the same module object
 * while the fragment is fetched anew each time.
 */
package app.tutor.home.permission;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.peldenix.gdny.tutor.home.ui.TutorHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the RxPermissions value supplied by the RxPermissionsProvider module method for a
 * TutorHomeFragment.
 */
public final class TutorHomeModuleProvideFactory implements Factory<RxPermissions> {
  private final RxPermissionsProvider moduleInstance;

  private final Provider<TutorHomeFragment> fragmentProvider;

  public TutorHomeModuleProvideFactory(RxPermissionsProvider moduleInstance,
      Provider<TutorHomeFragment> fragmentProvider) {
    this.moduleInstance = moduleInstance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(moduleInstance, fragmentProvider);
  }

  public static RxPermissions provideInstance(RxPermissionsProvider moduleInstance,
      Provider<TutorHomeFragment> fragmentProvider) {
    return proxyProviderRxPermissions(moduleInstance, fragmentProvider.get());
  }

  public static TutorHomeModuleProvideFactory create(RxPermissionsProvider moduleInstance,
      Provider<TutorHomeFragment> fragmentProvider) {
    return new TutorHomeModuleProvideFactory(moduleInstance, fragmentProvider);
  }

  public static RxPermissions proxyProviderRxPermissions(RxPermissionsProvider instance,
      TutorHomeFragment fragment) {
    // A null result from the module is rejected with a NullPointerException carrying this message,
    // rather than being handed to the caller.
    return Preconditions.checkNotNull(instance.providerRxPermissions(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
