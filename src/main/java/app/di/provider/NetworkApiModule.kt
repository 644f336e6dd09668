package app.di.provider

import app.config.ServerConfig
import com.peldenix.gdny.repository.banner.BannerApiService
import com.peldenix.gdny.repository.billing.BillingApiService
import com.peldenix.gdny.repository.channel.ChannelApiService
import com.peldenix.gdny.repository.chat.ChatApiService
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.contents_access.ContentsAccessService
import com.peldenix.gdny.repository.expert.ExpertApiService
import com.peldenix.gdny.repository.legacy.ApiService
import com.peldenix.gdny.repository.library.LibraryApiService
import com.peldenix.gdny.repository.livetv.LiveTvApiService
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor
import com.peldenix.gdny.repository.login.LoginApiService
import com.peldenix.gdny.repository.media.MediaApiService
import com.peldenix.gdny.repository.meet.MeetApiService
import com.peldenix.gdny.repository.member.MemberApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoAwsApiService
import com.peldenix.gdny.repository.photo_qna.TelteVoRankingApiService
import com.peldenix.gdny.repository.plus.PlusApiService
import com.peldenix.gdny.repository.profile.NotificationApiService
import com.peldenix.gdny.repository.profile.ProfileApiService
import com.peldenix.gdny.repository.profile.ProfileAskApiService
import com.peldenix.gdny.repository.profile.ProfileLearnApiService
import com.peldenix.gdny.repository.profile.ProfileMeetApiService
import com.peldenix.gdny.repository.qna.QnaApiService
import com.peldenix.gdny.repository.quest.QuestApiService
import com.peldenix.gdny.repository.storageBox.StorageBoxApiService
import com.peldenix.gdny.repository.tutor.TutorApiService
import com.peldenix.gdny.repository.tutor.TutorC2CAPpiService
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceApiService
import com.peldenix.gdny.repository.user.BoardApiService
import com.peldenix.gdny.repository.user.UserApiService
import com.peldenix.gdny.repository.viewmore.ViewMoreApiService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the HTTP clients and the API services. Every service talks to the backend host from
 * ServerConfig, with Moshi for JSON and RxJava 2 for the calls; the requests carry their headers
 * themselves (makeHeaders), except those of the qna client, which TokenRefreshInterceptor adds
 * and renews on a 401. Services built without the app's Moshi read JSON with a plain one.
 */
@Module
class NetworkApiModule {

    private fun retrofit(client: OkHttpClient, converterFactory: MoshiConverterFactory, host: String): Retrofit {
        return Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    fun provideApiService(client: OkHttpClient, moshi: Moshi): ApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ApiService::class.java)
    }

    @Provides
    fun provideAwsS3ApiService(): AwsS3ApiService {
        return AwsS3ApiService()
    }

    @Provides
    fun provideBillingApiService(client: OkHttpClient, moshi: Moshi): BillingApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(BillingApiService::class.java)
    }

    @Provides
    fun provideBoardApiService(client: OkHttpClient, moshi: Moshi): BoardApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(BoardApiService::class.java)
    }

    @Provides
    fun provideChannelApiService(client: OkHttpClient, moshi: Moshi): ChannelApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ChannelApiService::class.java)
    }

    @Provides
    fun provideChatApiService(client: OkHttpClient): ChatApiService {
        return retrofit(client, MoshiConverterFactory.create(), ServerConfig.CHAT_SERVER_HOST).create(ChatApiService::class.java)
    }

    @Provides
    fun provideContentsAccessService(client: OkHttpClient): ContentsAccessService {
        return retrofit(client, MoshiConverterFactory.create(), ServerConfig.SERVER_HOST).create(ContentsAccessService::class.java)
    }

    @Provides
    fun provideExpertApiService(client: OkHttpClient, moshi: Moshi): ExpertApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ExpertApiService::class.java)
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(NoopLogger).setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    @Provides
    fun provideLibraryApiService(client: OkHttpClient, moshi: Moshi): LibraryApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(LibraryApiService::class.java)
    }

    @Provides
    fun provideOkHttpClient(dependency: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(dependency)
                .build()
    }

    @Provides
    fun provideOkHttpClientForQna(dependency: HttpLoggingInterceptor, getAccountInteractor: GetGdnyAccountInteractor, loginApiService: LoginApiService, saveAccountInteractor: SaveGdnyAccountInteractor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(TokenRefreshInterceptor(dependency, getAccountInteractor, loginApiService, saveAccountInteractor))
                .addInterceptor(dependency)
                .build()
    }

    @Provides
    fun providePlusService(okHttpClient: OkHttpClient, moshi: Moshi): PlusApiService {
        return retrofit(okHttpClient, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(PlusApiService::class.java)
    }

    @Provides
    fun provideProfileApiService(retrofit: OkHttpClient, moshi: Moshi): ProfileApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ProfileApiService::class.java)
    }

    @Provides
    fun provideProfileAskApiService(retrofit: OkHttpClient, moshi: Moshi): ProfileAskApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ProfileAskApiService::class.java)
    }

    @Provides
    fun provideProfileLearnApiService(retrofit: OkHttpClient, moshi: Moshi): ProfileLearnApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ProfileLearnApiService::class.java)
    }

    @Provides
    fun provideProfileMeetApiService(retrofit: OkHttpClient, moshi: Moshi): ProfileMeetApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ProfileMeetApiService::class.java)
    }

    @Provides
    fun provideLiveTvApiService(retrofit: OkHttpClient): LiveTvApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(), ServerConfig.SERVER_HOST).create(LiveTvApiService::class.java)
    }

    @Provides
    fun provideLiveTvBannerApiService(retrofit: OkHttpClient, moshi: Moshi): BannerApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(BannerApiService::class.java)
    }

    @Provides
    fun provideLoginApiService(retrofit: OkHttpClient, moshi: Moshi): LoginApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(LoginApiService::class.java)
    }

    @Provides
    fun provideMediaApiService(retrofit: OkHttpClient, moshi: Moshi): MediaApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(MediaApiService::class.java)
    }

    @Provides
    fun provideMeetApiService(retrofit: OkHttpClient, moshi: Moshi): MeetApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(MeetApiService::class.java)
    }

    @Provides
    fun provideMemberApiService(retrofit: OkHttpClient, moshi: Moshi): MemberApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(MemberApiService::class.java)
    }

    @Provides
    fun provideNotificationApiService(retrofit: OkHttpClient): NotificationApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(), ServerConfig.SERVER_HOST).create(NotificationApiService::class.java)
    }

    @Provides
    fun provideQnaApiService(retrofit: OkHttpClient, moshi: Moshi): QnaApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(QnaApiService::class.java)
    }

    @Provides
    fun provideQuestApiService(retrofit: OkHttpClient, moshi: Moshi): QuestApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(QuestApiService::class.java)
    }

    @Provides
    fun provideStorageBoxApiService(retrofit: OkHttpClient, moshi: Moshi): StorageBoxApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(StorageBoxApiService::class.java)
    }

    @Provides
    fun provideTelteVoService(okHttpClient: OkHttpClient): TelteVoApiService {
        return retrofit(okHttpClient, MoshiConverterFactory.create(), ServerConfig.SERVER_HOST).create(TelteVoApiService::class.java)
    }

    @Provides
    fun provideTelteVoAwsApiService(okHttpClient: OkHttpClient): TelteVoAwsApiService {
        return retrofit(okHttpClient, MoshiConverterFactory.create(), ServerConfig.SERVER_HOST).create(TelteVoAwsApiService::class.java)
    }

    @Provides
    fun provideTelteVoRankingApiService(okHttpClient: OkHttpClient, moshi: Moshi): TelteVoRankingApiService {
        return retrofit(okHttpClient, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(TelteVoRankingApiService::class.java)
    }

    @Provides
    fun provideTutorApiService(retrofit: OkHttpClient, moshi: Moshi): TutorApiService {
        return retrofit(retrofit, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(TutorApiService::class.java)
    }

    @Provides
    fun provideTutorC2CApiService(service: OkHttpClient, moshi: Moshi): TutorC2CAPpiService {
        return retrofit(service, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(TutorC2CAPpiService::class.java)
    }

    @Provides
    fun provideTwilioAudioApiService(client: OkHttpClient): TwilioVoiceApiService {
        return retrofit(client, MoshiConverterFactory.create(), ServerConfig.SERVER_HOST).create(TwilioVoiceApiService::class.java)
    }

    @Provides
    fun provideUserApiService(client: OkHttpClient, moshi: Moshi): UserApiService {
        return retrofit(client, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(UserApiService::class.java)
    }

    @Provides
    fun provideViewMoreApiService(apiClient: OkHttpClient, moshi: Moshi): ViewMoreApiService {
        return retrofit(apiClient, MoshiConverterFactory.create(moshi), ServerConfig.SERVER_HOST).create(ViewMoreApiService::class.java)
    }
}
