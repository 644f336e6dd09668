/*
 * Builds ConsultingRequestViewModel instances from providers of the local, profile-meet and expert
 * repositories. create stores the providers in a new factory. Each get call passes them to
 * provideInstance, which calls get on each provider exactly once and feeds the results to the
 * constructor. newConsultingRequestViewModel does the same with repositories that are already
 * resolved. Nothing is cached here, so two get calls yield two distinct view models.
 */
package app.main.modules.expert.consulting.viewmodel;

import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultingRequestViewModel_Factory implements Factory<ConsultingRequestViewModel> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;
    private final Provider<ExpertRepository> expertRepositoryProvider;

    public ConsultingRequestViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
            Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
        this.expertRepositoryProvider = expertRepositoryProvider;
    }

    public static ConsultingRequestViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
            Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider) {
        return new ConsultingRequestViewModel_Factory(localRepositoryProvider, profileMeetRepositoryProvider,
                expertRepositoryProvider);
    }

    public static ConsultingRequestViewModel newConsultingRequestViewModel(LocalRepository localRepository,
            ProfileMeetRepository profileMeetRepository, ExpertRepository expertRepository) {
        return new ConsultingRequestViewModel(localRepository, profileMeetRepository, expertRepository);
    }

    /**
     * The get calls run in constructor argument order: local, then profile-meet, then expert.
     * Reordering the constructor's parameters means changing this call and
     * newConsultingRequestViewModel together.
     */
    public static ConsultingRequestViewModel provideInstance(Provider<LocalRepository> localRepositoryProvider,
            Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider) {
        return new ConsultingRequestViewModel(localRepositoryProvider.get(), profileMeetRepositoryProvider.get(),
                expertRepositoryProvider.get());
    }

    @Override
    public ConsultingRequestViewModel get() {
        // Shares provideInstance with static callers, so both paths construct the view model
        // identically.
        return provideInstance(localRepositoryProvider, profileMeetRepositoryProvider, expertRepositoryProvider);
    }
}
