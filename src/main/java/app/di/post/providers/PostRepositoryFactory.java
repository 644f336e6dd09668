/*
 * Builds a PostRepository by pulling a PostApiService, an AwsS3ApiService and a
 * GetGdnyAccountInteractor from their providers and passing them to PostModule's
 * providePostRepository. Each get() resolves all three providers afresh and calls the module
 * method again, so whether instances are shared depends on those providers. A null repository from
 * the module is rejected.
 */
package app.di.post.providers;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.post.PostApiService;
import com.peldenix.gdny.repository.post.PostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostRepositoryFactory implements Factory<PostRepository> {
  private final PostModule module;

  /**
   * Kept as a provider and resolved on each get(), not in the constructor.
   */
  private final Provider<PostApiService> postApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public PostRepositoryFactory(PostModule module, Provider<PostApiService> postApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.module = module;
    this.postApiServiceProvider = postApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  public static PostRepositoryFactory create(PostModule module,
      Provider<PostApiService> postApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new PostRepositoryFactory(module, postApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static PostRepository provideInstance(PostModule module,
      Provider<PostApiService> postApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Java evaluates arguments left to right, so the API service is obtained first, then the S3
    // service, then the account interactor. If one provider throws, the later ones are never
    // asked.
    return proxyProvidePostRepository(module, postApiServiceProvider.get(), awsS3ApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static PostRepository proxyProvidePostRepository(PostModule instance,
      PostApiService postApiService, AwsS3ApiService awsS3ApiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // If providePostRepository returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.providePostRepository(postApiService, awsS3ApiService, getGdnyAccountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostRepository get() {
    return provideInstance(module, postApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider);
  }
}
