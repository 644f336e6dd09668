/*
 * Supplies FirebaseAnalytics by passing the Application from applicationProvider to
 * AppModule.provideFirebaseAnalytics. get() delegates to the static provideInstance, which
 * resolves the Application and hands it to proxyProvideFirebaseAnalytics; that proxy calls the
 * module and rejects a null result.
 */
package app.di.provider;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class ProvideFirebaseAnalyticsFactory implements dagger.internal.Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideFirebaseAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, applicationProvider);
  }

  public static FirebaseAnalytics provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // Resolving the Application per call keeps the factory free of state beyond the module and
    // provider it was given.
    return proxyProvideFirebaseAnalytics(module, applicationProvider.get());
  }

  public static ProvideFirebaseAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(AppModule instance,
      Application application) {
    FirebaseAnalytics analytics = instance.provideFirebaseAnalytics(application);
    // A null result fails here with a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }
}
