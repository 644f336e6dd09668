/*
 * Fills five fields of a ViewMoreFragment: the LocalRepository, a FeedViewModelFactory, a
 * ViewModelMapper, a BoardViewModelFactory and a BoardMapper. A provider for each is captured at
 * construction and read in injectMembers. The values are written through static helpers that
 * assign the fragment's package-visible fields. No child-fragment injector is set.
 */
package com.peldenix.gdny.viewmore.ui;

import app.board.callback.BoardViewModelFactory;
import app.feed.model.BoardMapper;
import app.feed.callbacks.FeedViewModelFactory;
import app.viewmore.mapper.ViewModelMapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector implements dagger.MembersInjector<ViewMoreFragment> {
    private final Provider<LocalRepository> localRepository;
    private final Provider<FeedViewModelFactory> viewModelFactory;
    private final Provider<ViewModelMapper> viewModelMapper;
    /**
     * The field names do not follow the types: timeLineViewModelFactory holds a
     * BoardViewModelFactory, while viewModelFactory holds a FeedViewModelFactory.
     */
    private final Provider<BoardViewModelFactory> timeLineViewModelFactory;
    /**
     * Likewise, feedViewModelMapper carries a BoardMapper, and injectFeedViewModelMapper writes it
     * to the fragment field of the same name.
     */
    private final Provider<BoardMapper> feedViewModelMapper;

    /**
     * Parameters are taken in the same order in which injectMembers later applies them.
     */
    public TimeLineFragment_MembersInjector(Provider<LocalRepository> localRepository2, Provider<FeedViewModelFactory> viewModelFactory2, Provider<ViewModelMapper> viewModelMapper2, Provider<BoardViewModelFactory> timeLineViewModelFactory2, Provider<BoardMapper> feedViewModelMapper2) {
        this.localRepository = localRepository2;
        this.viewModelFactory = viewModelFactory2;
        this.viewModelMapper = viewModelMapper2;
        this.timeLineViewModelFactory = timeLineViewModelFactory2;
        this.feedViewModelMapper = feedViewModelMapper2;
    }

    public static dagger.MembersInjector<ViewMoreFragment> create(Provider<LocalRepository> localRepository2, Provider<FeedViewModelFactory> viewModelFactory2, Provider<ViewModelMapper> viewModelMapper2, Provider<BoardViewModelFactory> timeLineViewModelFactory2, Provider<BoardMapper> feedViewModelMapper2) {
        return new TimeLineFragment_MembersInjector(localRepository2, viewModelFactory2, viewModelMapper2, timeLineViewModelFactory2, feedViewModelMapper2);
    }

    public static void injectFeedViewModelMapper(ViewMoreFragment instance, BoardMapper feedViewModelMapper) {
        instance.feedViewModelMapper = feedViewModelMapper;
    }

    public static void injectLocalRepository(ViewMoreFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectTimeLineViewModelFactory(ViewMoreFragment instance, BoardViewModelFactory timeLineViewModelFactory) {
        instance.timeLineViewModelFactory = timeLineViewModelFactory;
    }

    public static void injectViewModelFactory(ViewMoreFragment instance, FeedViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModelMapper(ViewMoreFragment instance, ViewModelMapper viewModelMapper) {
        instance.viewModelMapper = viewModelMapper;
    }

    @Override
    public void injectMembers(ViewMoreFragment instance) {
        // Fields are assigned in constructor order, and each get() runs now, so every provider is
        // resolved once per injected fragment.
        injectLocalRepository(instance, this.localRepository.get());
        injectViewModelFactory(instance, this.viewModelFactory.get());
        injectViewModelMapper(instance, this.viewModelMapper.get());
        injectTimeLineViewModelFactory(instance, this.timeLineViewModelFactory.get());
        injectFeedViewModelMapper(instance, this.feedViewModelMapper.get());
    }
}
