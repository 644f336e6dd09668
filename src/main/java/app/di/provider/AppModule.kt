/*
 * Supplies app-wide dependencies to Dagger: the bound Application doubles as the Context, and
 * system services and the GPS tracker are built from it. Singleton-scoped providers run once per
 * component, while unscoped ones run on every injection. The Moshi instance registers timestamp
 * handling, the shared chat-library adapters and app-specific factories, with a logger that
 * forwards to the Timber-backed platform logger.
 */
package app.di.provider

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import app.chat.client.basic.BasicClient
import app.config.ServerConfig
import chat.rocket.common.CommonJsonAdapterFactory
import chat.rocket.common.internal.AttachmentAdapterFactory
import chat.rocket.common.internal.EnsuresBooleanAdapter
import chat.rocket.common.internal.ISO8601Date
import chat.rocket.common.internal.TimestampAdapter
import chat.rocket.common.model.url.MetaJsonAdapter
import chat.rocket.common.util.CalendarISO8601Converter
import chat.rocket.common.util.Logger
import chat.rocket.common.util.PlatformLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.peldenix.gdny.post.md.util.PostEntityAdapterFactory
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.AppJsonAdapterFactory
import com.peldenix.gdny.util.GpsTracker
import com.peldenix.gdny.util.TimberLogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Job

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideGPSTracker(locationManager: LocationManager, context: Context, localRepository: LocalRepository): GpsTracker {
        return GpsTracker(locationManager, context, localRepository)
    }

    @Provides
    fun provideJob() : Job {
        return Job()
    }

    @Provides
    fun provideLocationService(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides @Singleton
    fun provideBasicChatClient(context: Application): BasicClient {
        return BasicClient(context)
    }

    @Provides @Singleton
    fun providePlatformLogger(): PlatformLogger {
        return TimberLogger
    }

    @Provides @Singleton
    fun provideMoshi(platformLogger: PlatformLogger): Moshi {
        // The logger is tagged with the server host and switched on before it is handed to the
        // attachment adapter factory below.
        val logger = Logger(platformLogger, ServerConfig.SERVER_HOST)
        logger.setEnabled(true)

        // Moshi asks registered adapters in the order they were added and the first match wins, so
        // these entries take priority over the factories later in the chain.
        return Moshi.Builder()
                .add(MetaJsonAdapter.ADAPTER_FACTORY)
                .add(Long::class.javaObjectType, ISO8601Date::class.java, TimestampAdapter(CalendarISO8601Converter()))
                .add(Long::class.java, ISO8601Date::class.java, TimestampAdapter(CalendarISO8601Converter()))
                .add(CommonJsonAdapterFactory.INSTANCE)
                .add(EnsuresBooleanAdapter())
                .add(PostEntityAdapterFactory())
                .add(AttachmentAdapterFactory(logger))
                .add(AppJsonAdapterFactory.INSTANCE)
                .build()
    }

    @Provides
    fun provideFirebaseAnalytics(context: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }
}
