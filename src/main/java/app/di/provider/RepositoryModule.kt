/*
 * Wires the app's data layer into a Dagger graph. Each provider builds one storage object or
 * repository implementation from dependencies that Dagger resolves from the component, and
 * @Singleton makes every result a single instance per component. The Application yields the shared
 * preferences and the database, and those preferences back both the local repository and the
 * accounts repository. Most remote repositories pair a feature API service with
 * GetGdnyAccountInteractor, and several also take AwsS3ApiService. ConcernSettingManager depends
 * on the TutorRepository built here, so Dagger creates the tutor repository first, wherever the
 * methods sit in the class.
 */
package app.di.provider

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.peldenix.gdny.repository.banner.BannerApiService
import com.peldenix.gdny.repository.billing.BillingApiService
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.billing.GdnyBillingRepository
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.board.GdnyBoardRepository
import com.peldenix.gdny.repository.bookmark.BookmarkApiService
import com.peldenix.gdny.repository.bookmark.BookmarkRepository
import com.peldenix.gdny.repository.bookmark.GdnyBookmarkRepository
import com.peldenix.gdny.repository.channel.ChannelApiService
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.repository.channel.GdnyChannelRepository
import com.peldenix.gdny.repository.chat.ChatApiService
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.chat.GdnyChatRepository
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository
import com.peldenix.gdny.repository.contents_access.ContentsAccessService
import com.peldenix.gdny.repository.contents_access.GdnyContentsAccessRepository
import com.peldenix.gdny.repository.expert.ExpertApiService
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.expert.GdnyExpertRepository
import com.peldenix.gdny.repository.legacy.ApiService
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.library.GdnyLibraryRepository
import com.peldenix.gdny.repository.library.LibraryApiService
import com.peldenix.gdny.repository.library.LibraryRepository
import com.peldenix.gdny.repository.livetv.GdnyLiveTvRepository
import com.peldenix.gdny.repository.livetv.LiveTvApiService
import com.peldenix.gdny.repository.livetv.LiveTvRepository
import com.peldenix.gdny.repository.local.GdnyAccountsRepository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.SharedPreferencesGdnyAccountsRepository
import com.peldenix.gdny.repository.local.SharedPrefsLocalRepository
import com.peldenix.gdny.repository.login.GdnyLoginRepository
import com.peldenix.gdny.repository.login.LoginApiService
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.media.GdnyMediaRepository
import com.peldenix.gdny.repository.media.MediaApiService
import com.peldenix.gdny.repository.media.MediaRepository
import com.peldenix.gdny.repository.meet.GdnyMeetRepository
import com.peldenix.gdny.repository.meet.MeetApiService
import com.peldenix.gdny.repository.meet.MeetRepository
import com.peldenix.gdny.repository.member.GdnyMemberRepository
import com.peldenix.gdny.repository.member.MemberApiService
import com.peldenix.gdny.repository.member.MemberRepository
import com.peldenix.gdny.repository.notification.GdnyNotificationRepository
import com.peldenix.gdny.repository.photo_qna.TelteVoApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoAwsApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoRankingApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.plus.GdnyPlusRepository
import com.peldenix.gdny.repository.plus.PlusApiService
import com.peldenix.gdny.repository.plus.PlusRepository
import com.peldenix.gdny.repository.profile.GdnyProfileAskRepository
import com.peldenix.gdny.repository.profile.GdnyProfileLearnRepository
import com.peldenix.gdny.repository.profile.GdnyProfileMeetRepository
import com.peldenix.gdny.repository.profile.GdnyProfileQnARepository
import com.peldenix.gdny.repository.profile.GdnyProfileRepository
import com.peldenix.gdny.repository.profile.NotificationApiService
import com.peldenix.gdny.repository.profile.NotificationRepository
import com.peldenix.gdny.repository.profile.ProfileApiService
import com.peldenix.gdny.repository.profile.ProfileAskApiService
import com.peldenix.gdny.repository.profile.ProfileAskRepository
import com.peldenix.gdny.repository.profile.ProfileLearnApiService
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import com.peldenix.gdny.repository.profile.ProfileMeetApiService
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.ProfileQnAApiService
import com.peldenix.gdny.repository.profile.ProfileQnARepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.repository.qna.GdnyQnaRepository
import com.peldenix.gdny.repository.qna.QnaApiService
import com.peldenix.gdny.repository.qna.QnaRepository
import com.peldenix.gdny.repository.quest.GdnyQuestRepository
import com.peldenix.gdny.repository.quest.QuestApiService
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.storageBox.GdnyStorageBoxRepository
import com.peldenix.gdny.repository.storageBox.StorageBoxApiService
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import com.peldenix.gdny.repository.study.GdnyStudyRepository
import com.peldenix.gdny.repository.study.StudyApiService
import com.peldenix.gdny.repository.study.StudyRepository
import com.peldenix.gdny.repository.tutor.GdnyTutorRepository
import com.peldenix.gdny.repository.tutor.TutorApiService
import com.peldenix.gdny.repository.tutor.TutorC2CAPpiService
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.twilio.audio.GdnyTwilioVoiceRepository
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceApiService
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository
import com.peldenix.gdny.repository.twilio.video.GdnyTwilioVideoRepository
import com.peldenix.gdny.repository.twilio.video.TwilioVideoApiService
import com.peldenix.gdny.repository.twilio.video.TwilioVideoRepository
import com.peldenix.gdny.repository.user.BoardApiService
import com.peldenix.gdny.repository.user.GdnyUserRepository
import com.peldenix.gdny.repository.user.UserApiService
import com.peldenix.gdny.repository.user.UserRepository
import com.peldenix.gdny.repository.viewmore.GdnyViewMoreRepository
import com.peldenix.gdny.repository.viewmore.ViewMoreApiService
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository
import com.peldenix.gdny.repository.wai.GdnyWaiRepository
import com.peldenix.gdny.repository.wai.WaiApiService
import com.peldenix.gdny.repository.wai.WaiRepository
import com.peldenix.gdny.search.database.AppDatabase
import app.concern.setting.ConcernSettingManager
import feed.fifteen.cache.QnaMemoryCache
import unnamed.TelteVoRepositoryImpl

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger keys each binding on its return type (there are no qualifiers here), not on the method
 * name, so two providers returning the same type in one component would clash.
 */
@Module
class RepositoryModule {

    /**
     * Called at most once per component; LocalRepository and GdnyAccountsRepository both receive
     * the object returned here.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(context: Application): SharedPreferences {
        // The file is named after the app's package name and opened with MODE_PRIVATE, which
        // limits access to this app; any code that opens preferences under that same name sees the
        // keys these repositories read and write.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideAppDatabase(context: Application): AppDatabase = AppDatabase.getInstance(context)

    /**
     * Consumers ask for the LocalRepository interface, so changing the storage means changing only
     * the class built here; SharedPrefsLocalRepository receives the preferences from
     * provideSharedPreferences.
     */
    @Singleton
    @Provides
    fun provideLocalRepository(prefs: SharedPreferences): LocalRepository = SharedPrefsLocalRepository(prefs)

    /**
     * Moshi must be bound elsewhere in the component; it is passed along with the same
     * SharedPreferences the local repository uses, so both stores write into one preferences file.
     */
    @Singleton
    @Provides
    fun provideGdnyAccountsRepository(preferences: SharedPreferences, moshi: Moshi): GdnyAccountsRepository =
            SharedPreferencesGdnyAccountsRepository(preferences, moshi)

    /**
     * Binds the legacy Repository type. Its generic ApiService is also requested by
     * provideQnaRepository, so both receive whatever ApiService binding the component supplies.
     */
    @Singleton
    @Provides
    fun provideRepository(
        apiService: ApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): Repository {
        // The GdnyRepository constructor is positional: the API service, then the S3 service, then
        // the account interactor.
        return GdnyRepository(apiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * The only provider here that consumes another binding from this same module, TutorRepository.
     * Dagger builds that dependency first, and a cycle would form if TutorRepository ever required
     * ConcernSettingManager.
     */
    @Singleton
    @Provides
    fun provideConcernSettingManager(
        gdnyTutorRepository: TutorRepository,
        localRepository: LocalRepository
    ): ConcernSettingManager {
        // The manager comes from its own getInstance factory, not a constructor; under @Singleton
        // this method passes it the tutor and local repositories once per component.
        return ConcernSettingManager.getInstance(gdnyTutorRepository, localRepository)
    }

    /**
     * Needs only its API service. Unlike most repositories here, it receives no
     * GetGdnyAccountInteractor.
     */
    @Singleton
    @Provides
    fun provideMemberRepository(memberApiService: MemberApiService): MemberRepository {
        return GdnyMemberRepository(memberApiService)
    }

    /**
     * This is the only provider in the module that takes BannerApiService; it goes to the live TV
     * repository as the second constructor argument.
     */
    @Singleton
    @Provides
    fun provideLiveTvRepository(
        liveTvApiService: LiveTvApiService,
        liveTvBannserApiService: BannerApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): LiveTvRepository {
        return GdnyLiveTvRepository(liveTvApiService, liveTvBannserApiService, getGdnyAccountInteractor)
    }

    /**
     * User, channel, board, bookmark, storage box, library, view-more, profile, profile QnA and
     * the legacy repository all share one three-part shape: feature API service, AwsS3ApiService,
     * then the account interactor.
     */
    @Singleton
    @Provides
    fun provideUserRepository(
        userApiService: UserApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): UserRepository {
        return GdnyUserRepository(userApiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * Quest, study, media, Twilio video, meet, plus, contents access, notification, profile ask,
     * learn and meet, chat and billing use the two-argument shape: API service plus account
     * interactor.
     */
    @Singleton
    @Provides
    fun provideQuestRepository(
        questApiService: QuestApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): QuestRepository {
        return GdnyQuestRepository(questApiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideChannelRepository(
        channelApiService: ChannelApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ChannelRepository {
        return GdnyChannelRepository(channelApiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * The parameters are declared expert-first, but the constructor call below receives them in
     * the other order.
     */
    @Singleton
    @Provides
    fun provideExpertRepository(
        expertApiService: ExpertApiService,
        tutorApiService: TutorApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ExpertRepository {
        // GdnyExpertRepository takes the tutor service first and the expert service second, the
        // reverse of this method's parameter list. TutorApiService is also requested by
        // provideTutorRepository.
        return GdnyExpertRepository(tutorApiService, expertApiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideStudyRepository(
        apiService: StudyApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): StudyRepository {
        return GdnyStudyRepository(apiService, getGdnyAccountInteractor)
    }

    /**
     * Takes two tutor services, TutorApiService and TutorC2CAPpiService, plus S3 and the account
     * interactor. The TutorRepository built here is the one injected into ConcernSettingManager.
     */
    @Singleton
    @Provides
    fun provideTutorRepository(
        apiService: TutorApiService,
        apiC2Cservice: TutorC2CAPpiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): TutorRepository {
        // Four positional arguments: TutorApiService, TutorC2CAPpiService, the S3 service, then
        // the interactor.
        return GdnyTutorRepository(apiService, apiC2Cservice, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * Login is built from its API service alone, with no account interactor.
     */
    @Singleton
    @Provides
    fun provideLoginRepository(loginApiService: LoginApiService): LoginRepository {
        return GdnyLoginRepository(loginApiService)
    }

    /**
     * Like login and member, this repository is built from a single API service.
     */
    @Singleton
    @Provides
    fun provideWaiRepository(waiApiService: WaiApiService): WaiRepository {
        return GdnyWaiRepository(waiApiService)
    }

    @Singleton
    @Provides
    fun provideMediaRepository(
        apiService: MediaApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): MediaRepository {
        return GdnyMediaRepository(apiService, getGdnyAccountInteractor)
    }

    /**
     * The voice repository gets only its API service, while the video repository below also gets
     * the account interactor.
     */
    @Singleton
    @Provides
    fun provideTwilioAudioRepository(apiService: TwilioVoiceApiService): TwilioVoiceRepository {
        return GdnyTwilioVoiceRepository(apiService)
    }

    @Singleton
    @Provides
    fun provideTwilioVideoRepository(
        apiService: TwilioVideoApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): TwilioVideoRepository {
        return GdnyTwilioVideoRepository(apiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideMeetRepository(
        apiService: MeetApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): MeetRepository {
        return GdnyMeetRepository(apiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun providePlusRepository(
        apiService: PlusApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): PlusRepository {
        return GdnyPlusRepository(apiService, getGdnyAccountInteractor)
    }

    /**
     * Besides its own QnaApiService and S3, this repository receives the legacy ApiService that
     * also backs Repository, so any change to that service's binding affects both.
     */
    @Singleton
    @Provides
    fun provideQnaRepository(
        qnaApiService: QnaApiService,
        awsS3ApiService: AwsS3ApiService,
        gdnyApiService: ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): QnaRepository {
        return GdnyQnaRepository(qnaApiService, awsS3ApiService, gdnyApiService, getGdnyAccountInteractor)
    }

    /**
     * BoardApiService is imported from the user package, while BoardRepository and
     * GdnyBoardRepository come from the board package.
     */
    @Singleton
    @Provides
    fun provideBoardRepository(
        boardApiService: BoardApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): BoardRepository {
        return GdnyBoardRepository(boardApiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideBookmarkRepository(
        apiService: BookmarkApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): BookmarkRepository {
        return GdnyBookmarkRepository(apiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * The storage box, library and view-more providers differ only in the API service type they
     * pass first.
     */
    @Singleton
    @Provides
    fun provideStorageBoxRepository(
        apiService: StorageBoxApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): StorageBoxRepository {
        return GdnyStorageBoxRepository(apiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideLibraryRepository(
        apiService: LibraryApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): LibraryRepository {
        return GdnyLibraryRepository(apiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * The dependency here is ContentsAccessService, not a type ending in ApiService. Dagger
     * resolves it by type like the others.
     */
    @Singleton
    @Provides
    fun provideContentsAccessRepository(
        apiService: ContentsAccessService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ContentsAccessRepository {
        return GdnyContentsAccessRepository(apiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideViewMoreRepository(
        apiService: ViewMoreApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ViewMoreRepository {
        return GdnyViewMoreRepository(apiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * NotificationApiService and NotificationRepository are imported from the profile package,
     * while GdnyNotificationRepository comes from the notification package.
     */
    @Singleton
    @Provides
    fun provideNotificationRepository(
        apiService: NotificationApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): NotificationRepository {
        return GdnyNotificationRepository(apiService, getGdnyAccountInteractor)
    }


    @Singleton
    @Provides
    fun provideProfileAskRepository(
        profileApiService: ProfileAskApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ProfileAskRepository {
        return GdnyProfileAskRepository(profileApiService, getGdnyAccountInteractor)
    }

    @Singleton
    @Provides
    fun provideProfileLearnRepository(
        profileApiService: ProfileLearnApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ProfileLearnRepository {
        return GdnyProfileLearnRepository(profileApiService, getGdnyAccountInteractor)
    }

    /**
     * The method name says teacher, but it binds ProfileQnARepository. Dagger matches on the
     * return type, so the name has no effect on injection.
     */
    @Singleton
    @Provides
    fun provideTeacherQnARepository(
        qnaApiService: ProfileQnAApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ProfileQnARepository {
        return GdnyProfileQnARepository(qnaApiService, awsS3ApiService, getGdnyAccountInteractor)
    }


    @Singleton
    @Provides
    fun provideProfileMeetRepository(
        profileMeetApiService: ProfileMeetApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ProfileMeetRepository {
        return GdnyProfileMeetRepository(profileMeetApiService, getGdnyAccountInteractor)
    }

    /**
     * Takes five dependencies, the most of any provider here: three TelteVo services, the
     * AwsS3ApiService and the account interactor.
     */
    @Singleton
    @Provides
    fun provideTelteVoRepository(
        apiService: TelteVoApiService,
        telteVoRankingApiService: TelteVoRankingApiService,
        telteVoAwsApiService: TelteVoAwsApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): TelteVoRepository {
        // The implementation comes from the unnamed package and is returned as the
        // TelteVoRepository interface, so injection sites never request TelteVoRepositoryImpl. The
        // arguments follow the parameter list in the same order.
        return TelteVoRepositoryImpl(
            apiService,
            telteVoRankingApiService,
            telteVoAwsApiService,
            awsS3ApiService,
            getGdnyAccountInteractor
        )
    }

    @Singleton
    @Provides
    fun provideProfileRepository(
        profileApiService: ProfileApiService,
        awsS3ApiService: AwsS3ApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ProfileRepository {
        return GdnyProfileRepository(profileApiService, awsS3ApiService, getGdnyAccountInteractor)
    }


    @Singleton
    @Provides
    fun provideChatRepository(
        apiService: ChatApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): ChatRepository {
        return GdnyChatRepository(apiService, getGdnyAccountInteractor)
    }

    /**
     * Billing gets only its API service and the interactor, with no S3 service.
     */
    @Singleton
    @Provides
    fun provideBillingRepository(
        billingApiService: BillingApiService,
        getGdnyAccountInteractor: GetGdnyAccountInteractor
    ): BillingRepository {
        return GdnyBillingRepository(billingApiService, getGdnyAccountInteractor)
    }

    /**
     * Despite the method name, this binds QnaMemoryCache. Injection sites request QnaMemoryCache
     * itself, because Dagger keys on the return type.
     */
    @Singleton
    @Provides
    fun provideLandeMexRepository(): QnaMemoryCache {
        // The cache comes from QnaMemoryCache.getInstance with no arguments, so this binding
        // depends on nothing else in the graph.
        return QnaMemoryCache.getInstance()
    }

}
