/*
 * Builds a QnaBoardViewModel from three repositories. get() resolves each Provider on every call.
 * newQnaAnswerListViewModel() builds from objects already resolved. The constructor order is
 * Repository, StorageBoxRepository, QnaRepository, which differs from the order the chat factory
 * uses.
 */
package app.qna.answer.di;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.qna.QnaRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;

import javax.inject.Provider;

public final class QnaAnswerListViewModelFactory implements dagger.internal.Factory<QnaBoardViewModel> {
  private final Provider<Repository> repository;

  private final Provider<StorageBoxRepository> storageBoxRepository;

  private final Provider<QnaRepository> qnaRepository;

  public QnaAnswerListViewModelFactory(Provider<Repository> repository,
      Provider<StorageBoxRepository> storageBoxRepository,
      Provider<QnaRepository> qnaRepository) {
    this.repository = repository;
    this.storageBoxRepository = storageBoxRepository;
    this.qnaRepository = qnaRepository;
  }

  @Override
  public QnaBoardViewModel get() {
    // A fresh QnaBoardViewModel is made on each call, and no instance is cached.
    return provideInstance(repository, storageBoxRepository, qnaRepository);
  }

  public static QnaAnswerListViewModelFactory create(Provider<Repository> repository,
      Provider<StorageBoxRepository> storageBoxRepository,
      Provider<QnaRepository> qnaRepository) {
    return new QnaAnswerListViewModelFactory(repository, storageBoxRepository, qnaRepository);
  }

  public static QnaBoardViewModel provideInstance(Provider<Repository> repository,
      Provider<StorageBoxRepository> storageBoxRepository,
      Provider<QnaRepository> qnaRepository) {
    // Providers are resolved left to right, matching the constructor's parameter order.
    return new QnaBoardViewModel(repository.get(), storageBoxRepository.get(), qnaRepository.get());
  }

  public static QnaBoardViewModel newQnaAnswerListViewModel(Repository repository,
      StorageBoxRepository storageBoxRepository, QnaRepository qnaRepository) {
    return new QnaBoardViewModel(repository, storageBoxRepository, qnaRepository);
  }
}
