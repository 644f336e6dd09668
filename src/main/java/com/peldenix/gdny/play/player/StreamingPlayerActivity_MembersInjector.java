/*
 * Sets five dependencies on a StreamingPlayerActivity: the legacy and local repositories, a
 * BasicClient, a MessageItemMapper and a ViewModel factory. Each provider is held until
 * injectMembers, which calls get() on all five in field order and hands each result to a static
 * setter that assigns the matching field. The static setters can also be called alone to set one
 * field, and because they assign directly, the activity fields must be visible within this
 * package. Injection has to finish before the activity uses any of these fields.
 */
package com.peldenix.gdny.play.player;

import androidx.lifecycle.ViewModelProvider;

import app.chat.room.MessageItemMapper;
import app.chat.client.basic.BasicClient;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingPlayerActivity_MembersInjector implements MembersInjector<StreamingPlayerActivity> {
    /**
     * Providers are stored, not values, so nothing is resolved until injectMembers runs; whether
     * repeated injections share one object depends on the binding's scope.
     */
    private final Provider<Repository> repository;

    private final Provider<LocalRepository> localRepository;

    private final Provider<BasicClient> basicClient;

    private final Provider<MessageItemMapper> viewModelMapper;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public StreamingPlayerActivity_MembersInjector(Provider<Repository> repository,
                                                   Provider<LocalRepository> localRepository,
                                                   Provider<BasicClient> basicClient,
                                                   Provider<MessageItemMapper> viewModelMapper,
                                                   Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.repository = repository;
        this.localRepository = localRepository;
        this.basicClient = basicClient;
        this.viewModelMapper = viewModelMapper;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(StreamingPlayerActivity instance) {
        // get() is called on every injection; a provider that throws here leaves the fields set so
        // far assigned and the rest untouched.
        injectRepository(instance, repository.get());
        injectLocalRepository(instance, localRepository.get());
        injectBasicClient(instance, basicClient.get());
        injectViewModelMapper(instance, viewModelMapper.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static MembersInjector<StreamingPlayerActivity> create(Provider<Repository> repository,
                                                                  Provider<LocalRepository> localRepository,
                                                                  Provider<BasicClient> basicClient,
                                                                  Provider<MessageItemMapper> viewModelMapper,
                                                                  Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new StreamingPlayerActivity_MembersInjector(repository, localRepository, basicClient, viewModelMapper, viewModelFactory);
    }

    /**
     * Assigns without a null check, so a null argument simply clears the field.
     */
    public static void injectRepository(StreamingPlayerActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(StreamingPlayerActivity instance,
                                             LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectBasicClient(StreamingPlayerActivity instance, BasicClient basicClient) {
        instance.basicClient = basicClient;
    }

    public static void injectViewModelMapper(StreamingPlayerActivity instance,
                                             MessageItemMapper viewModelMapper) {
        instance.viewModelMapper = viewModelMapper;
    }

    /**
     * The setters are independent of each other, so the order in injectMembers only fixes the
     * sequence of provider calls.
     */
    public static void injectViewModelFactory(StreamingPlayerActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
