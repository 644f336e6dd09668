/*
 * Produces QnaPostViewModel objects that need four collaborators: a LocalRepository, a Repository,
 * an AppDatabase and a PostRepository. get() delegates to provideInstance with the providers
 * captured at construction. provideInstance resolves each provider once per call before invoking
 * the constructor. create() builds the factory from providers, and newQnaPollViewModel constructs
 * the view model from objects the caller already holds.
 */
package app.poll.edit;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.post.PostRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QnaPollViewModelFactory implements Factory<QnaPostViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<Repository> repository;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<PostRepository> postRepository;

  /**
   * Keeps the providers unresolved, so constructing the factory touches none of the four
   * dependencies.
   */
  public QnaPollViewModelFactory(Provider<LocalRepository> localRepository,
      Provider<Repository> repository, Provider<AppDatabase> appDatabase,
      Provider<PostRepository> postRepository) {
    this.localRepository = localRepository;
    this.repository = repository;
    this.appDatabase = appDatabase;
    this.postRepository = postRepository;
  }

  @Override
  public QnaPostViewModel get() {
    return provideInstance(localRepository, repository, appDatabase, postRepository);
  }

  public static QnaPollViewModelFactory create(Provider<LocalRepository> localRepository,
      Provider<Repository> repository, Provider<AppDatabase> appDatabase,
      Provider<PostRepository> postRepository) {
    return new QnaPollViewModelFactory(localRepository, repository, appDatabase, postRepository);
  }

  public static QnaPostViewModel provideInstance(Provider<LocalRepository> localRepository,
      Provider<Repository> repository, Provider<AppDatabase> appDatabase,
      Provider<PostRepository> postRepository) {
    // Java evaluates these get() calls left to right. If an earlier provider throws, the later
    // ones are never resolved and no view model is built.
    return new QnaPostViewModel(localRepository.get(), repository.get(), appDatabase.get(), postRepository.get());
  }

  public static QnaPostViewModel newQnaPollViewModel(LocalRepository localRepository,
      Repository repository, AppDatabase appDatabase, PostRepository postRepository) {
    return new QnaPostViewModel(localRepository, repository, appDatabase, postRepository);
  }
}
