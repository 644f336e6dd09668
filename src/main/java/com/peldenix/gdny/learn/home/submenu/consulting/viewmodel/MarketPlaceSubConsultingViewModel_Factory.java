/*
 * Builds ConsultingViewModel objects from a meet repository and a profile meet repository. get()
 * forwards both stored providers to provideInstance, which calls each provider's get() and passes
 * the results to the constructor, so every get() returns a new view model. create wraps two
 * providers in a factory. newMarketPlaceSubConsultingViewModel skips providers when both
 * repositories are already at hand.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel;

import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceSubConsultingViewModel_Factory implements Factory<ConsultingViewModel> {
    private final Provider<MeetRepository> meetRepositoryProvider;

    private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

    public MarketPlaceSubConsultingViewModel_Factory(Provider<MeetRepository> meetRepositoryProvider, Provider<ProfileMeetRepository> profileMeetRepositoryProvider) {
        this.meetRepositoryProvider = meetRepositoryProvider;
        this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    }

    @Override
    public ConsultingViewModel get() {
        return provideInstance(meetRepositoryProvider, profileMeetRepositoryProvider);
    }

    public static ConsultingViewModel provideInstance(Provider<MeetRepository> meetRepositoryProvider, Provider<ProfileMeetRepository> profileMeetRepositoryProvider) {
        // Providers are read in constructor argument order: the meet repository first, then the
        // profile meet repository.
        return new ConsultingViewModel(meetRepositoryProvider.get(), profileMeetRepositoryProvider.get());
    }
    public static MarketPlaceSubConsultingViewModel_Factory create(Provider<MeetRepository> meetRepositoryProvider, Provider<ProfileMeetRepository> profileMeetRepositoryProvider) {
        return new MarketPlaceSubConsultingViewModel_Factory(meetRepositoryProvider, profileMeetRepositoryProvider);
    }
    public static ConsultingViewModel newMarketPlaceSubConsultingViewModel(MeetRepository meetRepository, ProfileMeetRepository profileMeetRepository) {
        return new ConsultingViewModel(meetRepository, profileMeetRepository);
    }
}
