/*
 * Fills seven fields of a NotificationsFragment with data sources and helpers: the legacy
 * Repository, LocalRepository, MeetRepository, ExpertRepository, ChatRepository, a
 * LocalBroadcastManager and the AppDatabase. One Provider per field is stored at construction, and
 * injectMembers takes one value from each, in a fixed order, and routes it through a matching
 * static setter that writes the fragment's field. The class keeps no other state, and each call
 * reads every Provider again.
 */
package com.peldenix.gdny.notifications.ui;

import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Targets NotificationsFragment, even though the class name refers to data.
 */
public final class NotificationsDataMembersInjector implements MembersInjector<NotificationsFragment> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<MeetRepository> meetRepositoryProvider;

    private final Provider<ExpertRepository> expertRepositoryProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * The LocalBroadcastManager is passed through unchanged.
     */
    private final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcasterProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Every Provider has its own type, so a swapped argument fails to compile rather than filling
     * the wrong field.
     */
    public NotificationsDataMembersInjector(Provider<Repository> repositoryProvider,
        Provider<LocalRepository> localRepositoryProvider,
        Provider<MeetRepository> meetRepositoryProvider,
        Provider<ExpertRepository> expertRepositoryProvider,
        Provider<ChatRepository> chatRepositoryProvider, Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcasterProvider,
        Provider<AppDatabase> appDatabaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.meetRepositoryProvider = meetRepositoryProvider;
        this.expertRepositoryProvider = expertRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.broadcasterProvider = broadcasterProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Same parameters in the same order as the constructor; only wraps them in a new instance.
     */
    public static MembersInjector<NotificationsFragment> create(
        Provider<Repository> repositoryProvider,
        Provider<LocalRepository> localRepositoryProvider,
        Provider<MeetRepository> meetRepositoryProvider,
        Provider<ExpertRepository> expertRepositoryProvider,
        Provider<ChatRepository> chatRepositoryProvider, Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcasterProvider,
        Provider<AppDatabase> appDatabaseProvider) {
        return new NotificationsDataMembersInjector(repositoryProvider, localRepositoryProvider, meetRepositoryProvider, expertRepositoryProvider, chatRepositoryProvider, broadcasterProvider, appDatabaseProvider);
    }

    @Override
    public void injectMembers(NotificationsFragment instance) {
        // Assignments run in the order shown; if a get() throws partway, earlier fields are
        // already set and the later ones are left untouched.
        injectRepository(instance, repositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectMeetRepository(instance, meetRepositoryProvider.get());
        injectExpertRepository(instance, expertRepositoryProvider.get());
        injectChatRepository(instance, chatRepositoryProvider.get());
        // The broadcaster is the fifth value fetched; the setter stores it as is.
        injectBroadcaster(instance, broadcasterProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
    }

    /**
     * Writes the field directly with no null check; usable without an injector instance.
     */
    public static void injectRepository(NotificationsFragment instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(NotificationsFragment instance,
        LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * Like the other setters, a later call replaces the earlier value.
     */
    public static void injectMeetRepository(NotificationsFragment instance,
        MeetRepository meetRepository) {
        instance.meetRepository = meetRepository;
    }

    public static void injectExpertRepository(NotificationsFragment instance,
        ExpertRepository expertRepository) {
        instance.expertRepository = expertRepository;
    }

    public static void injectChatRepository(NotificationsFragment instance,
        ChatRepository chatRepository) {
        instance.chatRepository = chatRepository;
    }

    /**
     * Stores the LocalBroadcastManager it receives in the fragment's broadcaster field.
     */
    public static void injectBroadcaster(NotificationsFragment instance, androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster) {
        instance.broadcaster = broadcaster;
    }

    /**
     * Last value fetched by injectMembers, so it is the one left unset if any earlier Provider
     * fails.
     */
    public static void injectAppDatabase(NotificationsFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }
}
