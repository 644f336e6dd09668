/*
 * Creates ConsultingCreateViewModel instances through Dagger's Factory interface. get passes the
 * four stored providers to provideInstance, which reads one value from each and calls the view
 * model constructor with the repository, member repository, meet repository and account
 * interactor, in that order. newConsultingCreateViewModel takes the same four as ready values.
 * Nothing is cached, so each get yields a new view model built from whatever the providers return
 * at that moment.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultingCreateViewModelFactory implements Factory<ConsultingCreateViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor order is repository, member, meet,
     * then account interactor. Every provider type differs, so passing them in the wrong order
     * fails to compile.
     */
    private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    public ConsultingCreateViewModelFactory(Provider<Repository> provider, Provider<MemberRepository> provider2, Provider<ProfileMeetRepository> provider3, Provider<GetGdnyAccountInteractor> provider4) {
        this.repositoryProvider = provider;
        this.memberRepositoryProvider = provider2;
        this.profileMeetRepositoryProvider = provider3;
        this.getGdnyAccountInteractorProvider = provider4;
    }

    public static ConsultingCreateViewModelFactory create(Provider<Repository> provider, Provider<MemberRepository> provider2, Provider<ProfileMeetRepository> provider3, Provider<GetGdnyAccountInteractor> provider4) {
        return new ConsultingCreateViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static ConsultingCreateViewModel newConsultingCreateViewModel(Repository repository, MemberRepository memberRepository, ProfileMeetRepository profileMeetRepository, GetGdnyAccountInteractor getGdnyAccountInteractor) {
        return new ConsultingCreateViewModel(repository, memberRepository, profileMeetRepository, getGdnyAccountInteractor);
    }

    public static ConsultingCreateViewModel provideInstance(Provider<Repository> provider, Provider<MemberRepository> provider2, Provider<ProfileMeetRepository> provider3, Provider<GetGdnyAccountInteractor> provider4) {
        // Arguments are evaluated left to right, so the repository provider is asked first and the
        // account interactor provider last.
        return new ConsultingCreateViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    @Override
    public ConsultingCreateViewModel get() {
        return provideInstance(this.repositoryProvider, this.memberRepositoryProvider, this.profileMeetRepositoryProvider, this.getGdnyAccountInteractorProvider);
    }
}
