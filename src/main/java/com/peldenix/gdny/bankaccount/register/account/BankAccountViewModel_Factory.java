/*
 * Builds BankAccountViewModel instances for Dagger from a legacy Repository, a LocalRepository and
 * a MemberRepository. get() delegates to provideInstance, which resolves each Provider and calls
 * the constructor, so every get() returns a new view model. newBankAccountViewModel takes
 * repositories that are already resolved and skips the Providers.
 */
package com.peldenix.gdny.bankaccount.register.account;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.member.MemberRepository;

import javax.inject.Provider;

public final class BankAccountViewModel_Factory implements dagger.internal.Factory<BankAccountViewModel> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;

    public BankAccountViewModel_Factory(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public BankAccountViewModel get() {
        // Nothing is resolved until get() is called, so a view model exists only once one is asked
        // for.
        return provideInstance(this.repositoryProvider, this.localRepositoryProvider, this.memberRepositoryProvider);
    }

    public static BankAccountViewModel_Factory create(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
        return new BankAccountViewModel_Factory(repositoryProvider, localRepositoryProvider, memberRepositoryProvider);
    }

    public static BankAccountViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
        // Providers are resolved left to right, in constructor argument order. If one throws, the
        // Providers after it are never asked and no view model is built.
        return new BankAccountViewModel(repositoryProvider.get(), localRepositoryProvider.get(), memberRepositoryProvider.get());
    }

    /**
     * Does not touch the stored Providers. It is static, so it needs no factory instance, only the
     * three repositories.
     */
    public static BankAccountViewModel newBankAccountViewModel(Repository repository, LocalRepository localRepository, MemberRepository memberRepository) {
        return new BankAccountViewModel(repository, localRepository, memberRepository);
    }
}
