package com.peldenix.gdny.app

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import app.di.AppComponent
import app.di.AppComponentImpl
import app.kakao.KakaoConfigAdapter
import app.logging.CrashlyticsTree
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.kakao.auth.KakaoSDK
import com.liulishuo.filedownloader.FileDownloader
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject
import app.chat.client.basic.BasicClient
import timber.log.Timber

/**
 * The application: builds the app component, injects itself, and hands the dispatching injectors to
 * the activities, services and receivers that ask for them.
 */
class GdnyApplication : Application(), HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {

    @Inject lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>
    @Inject lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var basicChatClient: BasicClient

    // The services the platform creates (FirebaseTokenService) inject themselves through it.
    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        appContext = this

        Timber.plant(if (app.ids.BuildConfig.DEBUG) Timber.DebugTree() else CrashlyticsTree())

        appComponent = AppComponentImpl.builder().application(this).build()
        appComponent.inject(this)

        KakaoSDK.init(KakaoConfigAdapter())
        // The file downloads (the secret file viewer, the player, the upload page) go through FileDownloader.
        FileDownloader.setup(this)
        AppsFlyerLib.getInstance().init(APPS_FLYER_KEY, AppsFlyerListener(this), this)
    }

    /**
     * Keeps the attribution data of a deep link as JSON, where MainActivity and the home feed read
     * it back (LocalRepository.DEEPLINK_DATA).
     */
    fun saveDeepLinkData(data: MutableMap<String, Any>) {
        localRepository.save(LocalRepository.DEEPLINK_DATA, Gson().toJson(data))
    }

    override fun activityInjector() = activityDispatchingAndroidInjector

    override fun serviceInjector() = serviceDispatchingAndroidInjector

    override fun broadcastReceiverInjector() = broadcastReceiverInjector

    companion object {
        // The attribution service's key is not part of this build; without one it attributes nothing.
        private const val APPS_FLYER_KEY = ""

        lateinit var appContext: Context
    }
}
