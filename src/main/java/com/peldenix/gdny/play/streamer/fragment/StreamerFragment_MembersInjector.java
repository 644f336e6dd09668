/*
 * Sets the legacy and local repositories on a MadeLoungesFragment. injectMembers resolves the
 * Repository provider and then the LocalRepository provider, writing each result through a static
 * setter that assigns the field directly; the setters can also be called singly.
 */
package com.peldenix.gdny.play.streamer.fragment;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamerFragment_MembersInjector implements MembersInjector<MadeLoungesFragment> {
    private final Provider<Repository> repository;

    private final Provider<LocalRepository> localRepository;

    public StreamerFragment_MembersInjector(Provider<Repository> repository,
            Provider<LocalRepository> localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
    }

    @Override
    public void injectMembers(MadeLoungesFragment instance) {
        injectRepository(instance, repository.get());
        // If the Repository provider throws, this line never runs and localRepository stays unset.
        injectLocalRepository(instance, localRepository.get());
    }

    public static MembersInjector<MadeLoungesFragment> create(Provider<Repository> repository,
            Provider<LocalRepository> localRepository) {
        return new StreamerFragment_MembersInjector(repository, localRepository);
    }

    /**
     * No null check: passing null clears the field.
     */
    public static void injectRepository(MadeLoungesFragment instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(MadeLoungesFragment instance,
            LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }
}
