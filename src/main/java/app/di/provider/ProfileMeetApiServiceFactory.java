package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.profile.ProfileMeetApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.K;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileMeetApiService; each get() calls the module again, so any sharing
 * depends on scoping outside this class.
 */
public final class ProfileMeetApiServiceFactory implements Factory<ProfileMeetApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofit;

  private final Provider<V> moshi;

  public ProfileMeetApiServiceFactory(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    this.module = module;
    this.retrofit = retrofit;
    this.moshi = moshi;
  }

  @Override
  public ProfileMeetApiService get() {
    return provideInstance(module, retrofit, moshi);
  }

  public static ProfileMeetApiServiceFactory create(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return new ProfileMeetApiServiceFactory(module, retrofit, moshi);
  }

  /**
   * Both providers are resolved on every call, before the module method runs.
   */
  public static ProfileMeetApiService provideInstance(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return proxyProvideProfileMeetApiService(module, retrofit.get(), moshi.get());
  }

  /**
   * A null from the module fails fast with a NullPointerException instead of being injected.
   */
  public static ProfileMeetApiService proxyProvideProfileMeetApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    return Preconditions.<ProfileMeetApiService>checkNotNull(
        instance.provideProfileMeetApiService(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
