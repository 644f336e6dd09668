/*
 * Creates VideoReplyViewModel objects from a QnaRepository provider and a LocalRepository
 * provider. Each get call goes through provideInstance, which reads both providers and builds a
 * new view model, so no instance is cached here. newVideoReplyMainViewModel is the variant for
 * callers that already hold both repositories.
 */
package com.peldenix.gdny.video15s.videoreply.ui;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.qna.QnaRepository;

import javax.inject.Provider;

public final class VideoReplyMainViewModel_Factory implements dagger.internal.Factory<VideoReplyViewModel> {
    private final Provider<QnaRepository> qnaRepository;
    private final Provider<LocalRepository> localRepository;

    public VideoReplyMainViewModel_Factory(Provider<QnaRepository> qnaRepository, Provider<LocalRepository> localRepository) {
        this.qnaRepository = qnaRepository;
        this.localRepository = localRepository;
    }

    public static VideoReplyMainViewModel_Factory create(Provider<QnaRepository> qnaRepository, Provider<LocalRepository> localRepository) {
        return new VideoReplyMainViewModel_Factory(qnaRepository, localRepository);
    }

    public static VideoReplyViewModel newVideoReplyMainViewModel(QnaRepository qnaRepository, LocalRepository localRepository) {
        return new VideoReplyViewModel(qnaRepository, localRepository);
    }

    public static VideoReplyViewModel provideInstance(Provider<QnaRepository> qnaRepository, Provider<LocalRepository> localRepository) {
        return new VideoReplyViewModel(qnaRepository.get(), localRepository.get());
    }

    @Override
    public VideoReplyViewModel get() {
        // Hands over the stored providers rather than their values, so resolution happens anew on
        // every call.
        return provideInstance(this.qnaRepository, this.localRepository);
    }
}
