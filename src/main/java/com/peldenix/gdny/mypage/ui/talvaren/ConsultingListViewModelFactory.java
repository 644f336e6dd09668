/*
 * Builds ConsultingListViewModel instances from a meet repository and a local repository through
 * Dagger's Factory interface. get hands both stored providers to provideInstance, which reads each
 * once and calls the constructor with the meet repository first. newConsultingListViewModel does
 * the same with ready values. No instance is kept, so every get returns a new view model.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultingListViewModelFactory implements Factory<ConsultingListViewModel> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

    /**
     * Takes the meet repository before the local repository, the reverse of the field order, and
     * create keeps that order.
     */
    public ConsultingListViewModelFactory(Provider<ProfileMeetRepository> provider, Provider<LocalRepository> provider2) {
        this.profileMeetRepositoryProvider = provider;
        this.localRepositoryProvider = provider2;
    }

    public static ConsultingListViewModelFactory create(Provider<ProfileMeetRepository> provider, Provider<LocalRepository> provider2) {
        return new ConsultingListViewModelFactory(provider, provider2);
    }

    public static ConsultingListViewModel newConsultingListViewModel(ProfileMeetRepository profileMeetRepository, LocalRepository localRepository) {
        return new ConsultingListViewModel(profileMeetRepository, localRepository);
    }

    public static ConsultingListViewModel provideInstance(Provider<ProfileMeetRepository> provider, Provider<LocalRepository> provider2) {
        return new ConsultingListViewModel(provider.get(), provider2.get());
    }

    @Override
    public ConsultingListViewModel get() {
        return provideInstance(this.profileMeetRepositoryProvider, this.localRepositoryProvider);
    }
}
