/*
 * Fills three fields of a QnaAnswerChatActivity from Dagger providers: the fragment dispatching
 * injector, the local repository and the repository. The constructor, or the static create
 * factory, only stores the three providers. Nothing is fetched from them until injectMembers runs.
 * injectMembers then takes one value from each provider in a fixed order and passes it to a static
 * setter that writes the field directly. The static setters can also be called on their own to set
 * a single field without any provider.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaAnswerChatActivity_MembersInjector implements MembersInjector<QnaAnswerChatActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Only keeps the providers; no provider is asked for a value at construction time.
     */
    public QnaAnswerChatActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<LocalRepository> localRepositoryProvider2, Provider<Repository> repositoryProvider2) {
        this.fragmentInjectorProvider = fragmentInjectorProvider2;
        this.localRepositoryProvider = localRepositoryProvider2;
        this.repositoryProvider = repositoryProvider2;
    }

    public static MembersInjector<QnaAnswerChatActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<LocalRepository> localRepositoryProvider2, Provider<Repository> repositoryProvider2) {
        return new QnaAnswerChatActivity_MembersInjector(fragmentInjectorProvider2, localRepositoryProvider2, repositoryProvider2);
    }

    @Override
    public void injectMembers(QnaAnswerChatActivity instance) {
        // Every injection calls get() again, so whether the activity gets a shared or a fresh
        // object depends on how each provider's binding is scoped.
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentInjectorProvider.get());
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(QnaAnswerChatActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        // A plain field write from another class means the field cannot be private, and it is
        // overwritten on each injection.
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectLocalRepository(QnaAnswerChatActivity instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRepository(QnaAnswerChatActivity instance, Repository repository) {
        instance.repository = repository;
    }
}
