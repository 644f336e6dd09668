/*
 * Builds LearnTutoringViewModel objects from three repositories: TutorRepository,
 * StorageBoxRepository and LocalRepository. get forwards the three stored providers to
 * provideInstance, which resolves each one and passes them to the constructor in that order.
 * newLearnTutoringMoreViewModel does the same with values the caller already holds, and create
 * wraps the providers in a new factory. No view model is cached here, so each get call constructs
 * a new one.
 */
package com.peldenix.gdny.mypage.ui.learn;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnTutoringMoreViewModelFactory implements Factory<LearnTutoringViewModel> {
    private final Provider<TutorRepository> tutorRepositoryProvider;

    private final Provider<StorageBoxRepository> storageBoxRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    /**
     * Only the providers are kept; no repository is looked up until get or provideInstance runs.
     */
    public LearnTutoringMoreViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider, Provider<StorageBoxRepository> storageBoxRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.storageBoxRepositoryProvider = storageBoxRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public LearnTutoringViewModel get() {
        return provideInstance(tutorRepositoryProvider, storageBoxRepositoryProvider, localRepositoryProvider);
    }

    public static LearnTutoringViewModel provideInstance(Provider<TutorRepository> tutorRepositoryProvider, Provider<StorageBoxRepository> storageBoxRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        // Java evaluates these arguments left to right, so the providers are resolved tutor, then
        // storage box, then local, matching the constructor's parameter order. If one provider
        // throws, the ones after it are not asked.
        return new LearnTutoringViewModel(tutorRepositoryProvider.get(), storageBoxRepositoryProvider.get(), localRepositoryProvider.get());
    }

    public static LearnTutoringMoreViewModelFactory create(Provider<TutorRepository> tutorRepositoryProvider, Provider<StorageBoxRepository> storageBoxRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new LearnTutoringMoreViewModelFactory(tutorRepositoryProvider, storageBoxRepositoryProvider, localRepositoryProvider);
    }

    public static LearnTutoringViewModel newLearnTutoringMoreViewModel(TutorRepository tutorRepository, StorageBoxRepository storageBoxRepository, LocalRepository localRepository) {
        return new LearnTutoringViewModel(tutorRepository, storageBoxRepository, localRepository);
    }
}
