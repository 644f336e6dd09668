package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.quest.QuestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.K;

import javax.inject.Provider;

/**
 * Dagger factory for QuestApiService; each get() calls the module again, so any sharing is left to
 * scoping outside this class.
 */
public final class QuestApiServiceFactory implements Factory<QuestApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofit;

  private final Provider<V> moshi;

  public QuestApiServiceFactory(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    this.module = module;
    this.retrofit = retrofit;
    this.moshi = moshi;
  }

  @Override
  public QuestApiService get() {
    return provideInstance(module, retrofit, moshi);
  }

  public static QuestApiServiceFactory create(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    return new QuestApiServiceFactory(module, retrofit, moshi);
  }

  /**
   * Both providers are resolved on every call, before the module runs.
   */
  public static QuestApiService provideInstance(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    return proxyProvideQuestApiService(module, retrofit.get(), moshi.get());
  }

  /**
   * A null from the module fails fast with a NullPointerException instead of being injected.
   */
  public static QuestApiService proxyProvideQuestApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    return Preconditions.<QuestApiService>checkNotNull(
        instance.provideQuestApiService(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
