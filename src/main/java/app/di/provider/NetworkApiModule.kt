/*
 * Dagger wires the backend's HTTP stack here. One logging interceptor feeds two singleton OkHttp
 * clients: a default one and a named "qna" one. Each service provider wraps one of these clients
 * in a freshly built Retrofit with an RxJava 2 call adapter and either a Moshi or a default Gson
 * converter. Only QnaApiService gets the "qna" client, and every other Retrofit-built service
 * shares the default client. The "qna" client in turn needs LoginApiService, which is built on the
 * default client, so the graph resolves without a cycle.
 */
package app.di.provider

import com.peldenix.gdny.repository.banner.BannerApiService
import com.peldenix.gdny.repository.billing.BillingApiService
import com.peldenix.gdny.repository.channel.ChannelApiService
import com.peldenix.gdny.repository.chat.ChatApiService
import com.peldenix.gdny.repository.contents_access.ContentsAccessService
import com.peldenix.gdny.repository.expert.ExpertApiService
import com.peldenix.gdny.repository.legacy.ApiService
import com.peldenix.gdny.repository.library.LibraryApiService
import com.peldenix.gdny.repository.livetv.LiveTvApiService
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
import com.google.gson.Gson
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor
import app.config.ServerConfig
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp clients and the Retrofit services of the backend. Every service talks to
 * ServerConfig.SERVER_HOST; services whose models carry Gson annotations (no Moshi parameter) read
 * JSON with Gson, the others with the app's Moshi.
 */
@Module
class NetworkApiModule {

    /**
     * BASIC logs each request line and each response's status line, size and time, without headers
     * or bodies. The one instance is shared by both clients.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Default client for every service except QnaApiService. Connect and read each time out after
     * 30 seconds, and the write timeout stays at OkHttp's default. Because it comes from a fresh
     * builder, it keeps its own connection pool, apart from the "qna" client's.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build()

    // The Q&A client signs each request with the stored account and refreshes its token on a 401.
    @Provides
    @Singleton
    @Named("qna")
    fun provideOkHttpClientForQna(logging: HttpLoggingInterceptor, getAccountInteractor: GetGdnyAccountInteractor,
                                  loginApiService: LoginApiService, saveAccountInteractor: SaveGdnyAccountInteractor): OkHttpClient =
            OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(TokenRefreshInterceptor(logging, getAccountInteractor, loginApiService, saveAccountInteractor))
                    .addInterceptor(logging)
                    .build()

    /**
     * Built directly, with none of this module's clients or converters; one instance serves the
     * whole component.
     */
    @Provides
    @Singleton
    fun provideAwsS3ApiService(): AwsS3ApiService = AwsS3ApiService()

    /**
     * A new Retrofit is built on each call, so every provider below pays this cost on each
     * injection. Retrofit rejects a base URL whose path does not end in a slash, so a bad
     * SERVER_HOST makes each provider throw when first injected.
     * RxJava2CallAdapterFactory.create() runs each call synchronously on the subscribing thread,
     * so callers pick the thread with subscribeOn.
     */
    private fun moshiRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.SERVER_HOST)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()

    /**
     * Same as moshiRetrofit but with a new default Gson, so type adapters registered on any other
     * Gson in the app do not apply to these services' models.
     */
    private fun gsonRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.SERVER_HOST)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(client)
            .build()

    /**
     * Unscoped like every service provider below: Dagger calls it for each injection point, so two
     * consumers hold different proxies over the same default client.
     */
    @Provides
    fun provideApiService(client: OkHttpClient, moshi: Moshi): ApiService =
            moshiRetrofit(client, moshi).create(ApiService::class.java)

    @Provides
    fun provideBillingApiService(client: OkHttpClient, moshi: Moshi): BillingApiService =
            moshiRetrofit(client, moshi).create(BillingApiService::class.java)

    @Provides
    fun provideBoardApiService(client: OkHttpClient, moshi: Moshi): BoardApiService =
            moshiRetrofit(client, moshi).create(BoardApiService::class.java)

    @Provides
    fun provideChannelApiService(client: OkHttpClient, moshi: Moshi): ChannelApiService =
            moshiRetrofit(client, moshi).create(ChannelApiService::class.java)

    /**
     * Gson-read, as are ContentsAccessService, LiveTvApiService, TelteVoApiService,
     * TelteVoAwsApiService and TwilioVoiceApiService. Moshi ignores Gson's annotations, so moving
     * one of these to moshiRetrofit changes how its models are read.
     */
    @Provides
    fun provideChatApiService(client: OkHttpClient): ChatApiService =
            gsonRetrofit(client).create(ChatApiService::class.java)

    @Provides
    fun provideContentsAccessService(client: OkHttpClient): ContentsAccessService =
            gsonRetrofit(client).create(ContentsAccessService::class.java)

    @Provides
    fun provideExpertApiService(client: OkHttpClient, moshi: Moshi): ExpertApiService =
            moshiRetrofit(client, moshi).create(ExpertApiService::class.java)

    @Provides
    fun provideLibraryApiService(client: OkHttpClient, moshi: Moshi): LibraryApiService =
            moshiRetrofit(client, moshi).create(LibraryApiService::class.java)

    @Provides
    fun provideLiveTvApiService(client: OkHttpClient): LiveTvApiService =
            gsonRetrofit(client).create(LiveTvApiService::class.java)

    /**
     * Dagger matches this provider by its return type, BannerApiService, and the method name plays
     * no part. A second provider of the same type would be a duplicate binding error.
     */
    @Provides
    fun provideLiveTvBannerApiService(client: OkHttpClient, moshi: Moshi): BannerApiService =
            moshiRetrofit(client, moshi).create(BannerApiService::class.java)

    /**
     * Built on the default client. The "qna" client's provider depends on LoginApiService, so
     * giving this service the named client would make Dagger report a dependency cycle.
     */
    @Provides
    fun provideLoginApiService(client: OkHttpClient, moshi: Moshi): LoginApiService =
            moshiRetrofit(client, moshi).create(LoginApiService::class.java)

    @Provides
    fun provideMediaApiService(client: OkHttpClient, moshi: Moshi): MediaApiService =
            moshiRetrofit(client, moshi).create(MediaApiService::class.java)

    @Provides
    fun provideMeetApiService(client: OkHttpClient, moshi: Moshi): MeetApiService =
            moshiRetrofit(client, moshi).create(MeetApiService::class.java)

    @Provides
    fun provideMemberApiService(client: OkHttpClient, moshi: Moshi): MemberApiService =
            moshiRetrofit(client, moshi).create(MemberApiService::class.java)

    @Provides
    fun provideNotificationApiService(client: OkHttpClient, moshi: Moshi): NotificationApiService =
            moshiRetrofit(client, moshi).create(NotificationApiService::class.java)

    @Provides
    fun providePlusService(client: OkHttpClient, moshi: Moshi): PlusApiService =
            moshiRetrofit(client, moshi).create(PlusApiService::class.java)

    @Provides
    fun provideProfileApiService(client: OkHttpClient, moshi: Moshi): ProfileApiService =
            moshiRetrofit(client, moshi).create(ProfileApiService::class.java)

    @Provides
    fun provideProfileAskApiService(client: OkHttpClient, moshi: Moshi): ProfileAskApiService =
            moshiRetrofit(client, moshi).create(ProfileAskApiService::class.java)

    @Provides
    fun provideProfileLearnApiService(client: OkHttpClient, moshi: Moshi): ProfileLearnApiService =
            moshiRetrofit(client, moshi).create(ProfileLearnApiService::class.java)

    @Provides
    fun provideProfileMeetApiService(client: OkHttpClient, moshi: Moshi): ProfileMeetApiService =
            moshiRetrofit(client, moshi).create(ProfileMeetApiService::class.java)

    /**
     * The only provider given the "qna" client, so only QnaApiService calls pass through
     * TokenRefreshInterceptor. Its other settings match the Moshi services.
     */
    @Provides
    fun provideQnaApiService(@Named("qna") client: OkHttpClient, moshi: Moshi): QnaApiService =
            moshiRetrofit(client, moshi).create(QnaApiService::class.java)

    @Provides
    fun provideQuestApiService(client: OkHttpClient, moshi: Moshi): QuestApiService =
            moshiRetrofit(client, moshi).create(QuestApiService::class.java)

    @Provides
    fun provideStorageBoxApiService(client: OkHttpClient, moshi: Moshi): StorageBoxApiService =
            moshiRetrofit(client, moshi).create(StorageBoxApiService::class.java)

    /**
     * Gson here, while TelteVoRankingApiService below reads its JSON with Moshi.
     */
    @Provides
    fun provideTelteVoService(client: OkHttpClient): TelteVoApiService =
            gsonRetrofit(client).create(TelteVoApiService::class.java)

    @Provides
    fun provideTelteVoAwsApiService(client: OkHttpClient): TelteVoAwsApiService =
            gsonRetrofit(client).create(TelteVoAwsApiService::class.java)

    @Provides
    fun provideTelteVoRankingApiService(client: OkHttpClient, moshi: Moshi): TelteVoRankingApiService =
            moshiRetrofit(client, moshi).create(TelteVoRankingApiService::class.java)

    @Provides
    fun provideTutorApiService(client: OkHttpClient, moshi: Moshi): TutorApiService =
            moshiRetrofit(client, moshi).create(TutorApiService::class.java)

    @Provides
    fun provideTutorC2CApiService(client: OkHttpClient, moshi: Moshi): TutorC2CAPpiService =
            moshiRetrofit(client, moshi).create(TutorC2CAPpiService::class.java)

    /**
     * Voice calls also use the default client, with its 30-second connect and read timeouts and
     * BASIC logging.
     */
    @Provides
    fun provideTwilioAudioApiService(client: OkHttpClient): TwilioVoiceApiService =
            gsonRetrofit(client).create(TwilioVoiceApiService::class.java)

    @Provides
    fun provideUserApiService(client: OkHttpClient, moshi: Moshi): UserApiService =
            moshiRetrofit(client, moshi).create(UserApiService::class.java)

    /**
     * Each service follows this same pattern, so a new service needs one such provider with the
     * converter that matches its models' annotations.
     */
    @Provides
    fun provideViewMoreApiService(client: OkHttpClient, moshi: Moshi): ViewMoreApiService =
            moshiRetrofit(client, moshi).create(ViewMoreApiService::class.java)
}
