/*
 * Builds QuestionReplyViewModel instances for dependency injection from a Repository provider and
 * a LocalRepository provider. get delegates to provideInstance, which resolves both providers on
 * every call and passes the values to the view model constructor. newQuestionReplyListViewModel
 * does the same from values the caller already holds.
 */
package com.peldenix.gdny.video15s.replylist.question.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class QuestionReplyListViewModel_Factory implements dagger.internal.Factory<QuestionReplyViewModel> {
    private final Provider<Repository> repository;
    private final Provider<LocalRepository> localRepository;

    public QuestionReplyListViewModel_Factory(Provider<Repository> repository, Provider<LocalRepository> localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
    }

    public static QuestionReplyListViewModel_Factory create(Provider<Repository> repository, Provider<LocalRepository> localRepository) {
        return new QuestionReplyListViewModel_Factory(repository, localRepository);
    }

    public static QuestionReplyViewModel newQuestionReplyListViewModel(Repository repository, LocalRepository localRepository) {
        return new QuestionReplyViewModel(repository, localRepository);
    }

    public static QuestionReplyViewModel provideInstance(Provider<Repository> repository, Provider<LocalRepository> localRepository) {
        // Repository is resolved before LocalRepository, so any side effects of the providers
        // happen in that order.
        return new QuestionReplyViewModel(repository.get(), localRepository.get());
    }

    @Override
    public QuestionReplyViewModel get() {
        return provideInstance(this.repository, this.localRepository);
    }
}
