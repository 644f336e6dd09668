/*
 * Injects six dependencies into a StreamerActivity: a fragment DispatchingAndroidInjector, legacy
 * and local repositories, a ViewModel factory, a MessageItemMapper and a BasicClient.
 * injectMembers calls get() on each stored provider in that order and passes each result to the
 * matching static setter, which writes the activity field directly. Unlike the fragment injectors
 * here, this class sets the fragment injector through its own setter rather than through
 * DaggerFragment's helper. StreamerActivity therefore only needs a
 * fragmentDispatchingAndroidInjector field that is reachable from this package.
 */
package com.peldenix.gdny.play.streamer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.chat.room.MessageItemMapper;
import app.chat.client.basic.BasicClient;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StreamerActivity_MembersInjector implements MembersInjector<StreamerActivity> {
    /**
     * Supplies the DispatchingAndroidInjector the activity can use to inject its fragments; stored
     * as a provider and resolved on each injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjector;

    private final Provider<Repository> repository;

    private final Provider<LocalRepository> localRepository;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<MessageItemMapper> viewModelMapper;

    private final Provider<BasicClient> basicClient;

    public StreamerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjector,
            Provider<Repository> repository, Provider<LocalRepository> localRepository,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<MessageItemMapper> viewModelMapper, Provider<BasicClient> basicClient) {
        this.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
        this.repository = repository;
        this.localRepository = localRepository;
        this.viewModelFactory = viewModelFactory;
        this.viewModelMapper = viewModelMapper;
        this.basicClient = basicClient;
    }

    @Override
    public void injectMembers(StreamerActivity instance) {
        // Runs first, so the fragment injector is in place before the remaining fields; a provider
        // that throws part way leaves earlier fields set and later ones unset.
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjector.get());
        injectRepository(instance, repository.get());
        injectLocalRepository(instance, localRepository.get());
        injectViewModelFactory(instance, viewModelFactory.get());
        injectViewModelMapper(instance, viewModelMapper.get());
        injectBasicClient(instance, basicClient.get());
    }

    public static MembersInjector<StreamerActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjector,
            Provider<Repository> repository, Provider<LocalRepository> localRepository,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<MessageItemMapper> viewModelMapper, Provider<BasicClient> basicClient) {
        // Equivalent to the constructor; callers that only hold providers use this factory to
        // obtain the injector typed as a MembersInjector.
        return new StreamerActivity_MembersInjector(fragmentDispatchingAndroidInjector, repository, localRepository, viewModelFactory, viewModelMapper, basicClient);
    }

    public static void injectFragmentDispatchingAndroidInjector(StreamerActivity instance,
                                                                DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        // Direct assignment with no null check; calling this alone replaces only this field and
        // leaves the others as they were.
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectRepository(StreamerActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(StreamerActivity instance,
                                             LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(StreamerActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModelMapper(StreamerActivity instance,
                                             MessageItemMapper viewModelMapper) {
        instance.viewModelMapper = viewModelMapper;
    }

    public static void injectBasicClient(StreamerActivity instance, BasicClient basicClient) {
        // Like every setter here, this can be called again to overwrite the client after
        // injection.
        instance.basicClient = basicClient;
    }
}
