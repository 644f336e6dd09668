/*
 * Builds a ViewModelMapper around a LocalRepository. get() resolves the LocalRepository Provider
 * on each call and constructs a new mapper. newViewMoreViewModelMapper() does the same with a
 * repository already in hand.
 */
package app.viewmore.mapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class ViewMoreViewModelMapperFactory implements dagger.internal.Factory<ViewModelMapper> {
  private final Provider<LocalRepository> localRepository;

  public ViewMoreViewModelMapperFactory(Provider<LocalRepository> localRepository) {
    this.localRepository = localRepository;
  }

  @Override
  public ViewModelMapper get() {
    return provideInstance(localRepository);
  }

  public static ViewMoreViewModelMapperFactory create(Provider<LocalRepository> localRepository) {
    return new ViewMoreViewModelMapperFactory(localRepository);
  }

  public static ViewModelMapper provideInstance(Provider<LocalRepository> localRepository) {
    // No null check is made here: the constructor receives whatever the Provider returns.
    return new ViewModelMapper(localRepository.get());
  }

  public static ViewModelMapper newViewMoreViewModelMapper(LocalRepository localRepository) {
    return new ViewModelMapper(localRepository);
  }
}
