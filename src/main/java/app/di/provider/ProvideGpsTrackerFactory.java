/*
 * Builds a GpsTracker from a LocationManager, a Context and a LocalRepository through
 * AppModule.provideGPSTracker. The three providers are held from construction and queried only
 * when get() runs, which passes through provideInstance to the static proxy that calls the module
 * and checks the result for null. Nothing is cached here, so each get() asks the module for a
 * tracker again.
 */
package app.di.provider;

import android.content.Context;
import android.location.LocationManager;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.GpsTracker;

import javax.inject.Provider;

public final class ProvideGpsTrackerFactory implements dagger.internal.Factory<GpsTracker> {
  private final AppModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ProvideGpsTrackerFactory(AppModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.contextProvider = contextProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GpsTracker get() {
    return provideInstance(module, locationManagerProvider, contextProvider, localRepositoryProvider);
  }

  public static GpsTracker provideInstance(AppModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Dependencies are resolved in argument order: location manager, then context, then local
    // repository; an exception from one skips the rest and the module call.
    return proxyProvideGPSTracker(module, locationManagerProvider.get(), contextProvider.get(), localRepositoryProvider.get());
  }

  public static ProvideGpsTrackerFactory create(AppModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ProvideGpsTrackerFactory(module, locationManagerProvider, contextProvider, localRepositoryProvider);
  }

  /**
   * Static path for callers holding all three values; it bypasses the providers and only adds the
   * null check.
   */
  public static GpsTracker proxyProvideGPSTracker(AppModule instance,
      LocationManager lm, Context context, LocalRepository localRepository) {
    GpsTracker tracker = instance.provideGPSTracker(lm, context, localRepository);
    dagger.internal.Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
