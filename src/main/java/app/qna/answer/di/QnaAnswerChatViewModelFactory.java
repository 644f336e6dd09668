/*
 * Builds a QnaRoomViewModel from four repositories. get() takes each repository from its Provider
 * at call time and passes them to the constructor in a fixed order: Repository, QnaRepository,
 * StorageBoxRepository, LocalRepository. create() wraps the four providers in a factory, and
 * newQnaAnswerChatViewModel() builds the view model from objects already in hand.
 */
package app.qna.answer.di;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.qna.QnaRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;

import javax.inject.Provider;

public final class QnaAnswerChatViewModelFactory implements dagger.internal.Factory<QnaRoomViewModel> {
  private final Provider<Repository> repository;

  private final Provider<QnaRepository> qnaRepository;

  private final Provider<StorageBoxRepository> storageBoxRepository;

  private final Provider<LocalRepository> localRepository;

  public QnaAnswerChatViewModelFactory(Provider<Repository> repository,
      Provider<QnaRepository> qnaRepository, Provider<StorageBoxRepository> storageBoxRepository,
      Provider<LocalRepository> localRepository) {
    this.repository = repository;
    this.qnaRepository = qnaRepository;
    this.storageBoxRepository = storageBoxRepository;
    this.localRepository = localRepository;
  }

  @Override
  public QnaRoomViewModel get() {
    // Every call makes a new QnaRoomViewModel and none is kept, so any sharing depends on what the
    // providers hand back.
    return provideInstance(repository, qnaRepository, storageBoxRepository, localRepository);
  }

  public static QnaAnswerChatViewModelFactory create(Provider<Repository> repository,
      Provider<QnaRepository> qnaRepository, Provider<StorageBoxRepository> storageBoxRepository,
      Provider<LocalRepository> localRepository) {
    return new QnaAnswerChatViewModelFactory(repository, qnaRepository, storageBoxRepository, localRepository);
  }

  public static QnaRoomViewModel provideInstance(Provider<Repository> repository,
      Provider<QnaRepository> qnaRepository, Provider<StorageBoxRepository> storageBoxRepository,
      Provider<LocalRepository> localRepository) {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are never asked and no view model is built.
    return new QnaRoomViewModel(repository.get(), qnaRepository.get(), storageBoxRepository.get(), localRepository.get());
  }

  public static QnaRoomViewModel newQnaAnswerChatViewModel(Repository repository,
      QnaRepository qnaRepository, StorageBoxRepository storageBoxRepository,
      LocalRepository localRepository) {
    // This is the same constructor call as provideInstance, without going through Providers.
    return new QnaRoomViewModel(repository, qnaRepository, storageBoxRepository, localRepository);
  }
}
