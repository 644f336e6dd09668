/*
 * Supplies MemberRepository to Dagger from RepositoryModule.provideMemberRepository, passing it a
 * MemberApiService fetched from its provider. Each get() goes through provideInstance, which calls
 * both the provider and the module again, so every call may yield a new repository unless the
 * module or the provider reuses one.
 */
package app.di.provider;

import com.peldenix.gdny.repository.member.MemberApiService;
import com.peldenix.gdny.repository.member.MemberRepository;

import javax.inject.Provider;

public final class MemberRepositoryFactory implements dagger.internal.Factory<MemberRepository> {
  private final RepositoryModule module;

  private final Provider<MemberApiService> memberApiServiceProvider;

  public MemberRepositoryFactory(RepositoryModule module,
      Provider<MemberApiService> memberApiServiceProvider) {
    this.module = module;
    this.memberApiServiceProvider = memberApiServiceProvider;
  }

  @Override
  public MemberRepository get() {
    return provideInstance(module, memberApiServiceProvider);
  }

  public static MemberRepository provideInstance(RepositoryModule module,
      Provider<MemberApiService> memberApiServiceProvider) {
    return proxyProvideMemberRepository(module, memberApiServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MemberRepositoryFactory create(RepositoryModule module,
      Provider<MemberApiService> memberApiServiceProvider) {
    return new MemberRepositoryFactory(module, memberApiServiceProvider);
  }

  public static MemberRepository proxyProvideMemberRepository(RepositoryModule instance,
      MemberApiService memberApiService) {
    MemberRepository repository = instance.provideMemberRepository(memberApiService);
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on to injection sites.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
