/*
 * Supplies a LocationManager by passing the Context from contextProvider to
 * AppModule.provideLocationService. get() goes through provideInstance, which resolves the
 * context, to proxyProvideLocationService, which calls the module and rejects null.
 */
package app.di.provider;

import android.content.Context;
import android.location.LocationManager;

import javax.inject.Provider;

public final class ProvideLocationManagerFactory implements dagger.internal.Factory<LocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideLocationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LocationManager provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on each call, so the module receives whatever contextProvider yields
    // at that moment.
    return proxyProvideLocationService(module, contextProvider.get());
  }

  public static ProvideLocationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager proxyProvideLocationService(AppModule instance, Context context) {
    LocationManager manager = instance.provideLocationService(context);
    // A null manager throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
