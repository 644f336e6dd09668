/*
 * Saves analytics events as JSON lines in a Kinesis Fluentd recorder and uploads them from a
 * periodic WorkManager job. initialize must run first: it creates the UTC formatter and the
 * recorder, and log drops records until both exist. start schedules AnalyticsWorker every 15
 * minutes to submit saved records; finish cancels that unique work.
 */
package com.veldaza.kinesis

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.FluentdRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * AWS Kinesis Data Analytics
 */
object KinesisAnalytics {
    /**
     * Only a connected network is required; battery, charging, idle and storage conditions are
     * turned off.
     */
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(false)
        .setRequiresCharging(false)
        .setRequiresDeviceIdle(false)
        .setRequiresStorageNotLow(false)
        .build()

    /**
     * Built once for the object, so every start call enqueues the same request with the same id.
     */
    private val periodicRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(AnalyticsWorker::class.java, 15L, TimeUnit.MINUTES)
        .setConstraints(constraints)
        .build()

    private lateinit var utcFormat: SimpleDateFormat
    private lateinit var recorder: KinesisRecorder

    /**
     * 애널리틱스 중지
     * @param applicationContext 실행 중인 서비스의 context
     */
    fun finish(applicationContext: Context) {
        WorkManager.getInstance(applicationContext).cancelUniqueWork(KinesisConfig.ANALYTICS_WORKER)
    }

    /**
     * 애널리틱스 초기 설정
     * @param applicationContext 실행 중인 서비스의 context
     * @param accessKeyId Access Key
     * @param secretKey Access Secret Key
     * @param locale 사용자의 로케일 설정
     * @param regions region 설정값. Default = [Regions.AP_NORTHEAST_2]
     */
    fun initialize(applicationContext: Context,
                   accessKeyId: String,
                   secretKey: String,
                   regions: Regions = Regions.AP_NORTHEAST_2,
                   locale: Locale = Locale.getDefault()) {
        utcFormat = SimpleDateFormat(KinesisConfig.PATTERN, locale)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Each initialize call replaces the formatter and recorder; records are kept under the app
        // cache directory until submitted.
        recorder = FluentdRecorder(
            applicationContext.cacheDir,
            regions,
            StaticCredentialsProvider(accessKeyId, secretKey),
            KinesisRecorderConfig().withPartitionKey(KinesisConfig.PARTITION_KEY)
        )
    }

    /**
     * AWS Kinesis Data Analytics 기록
     *
     * @param data 남길 애널리틱스 데이터
     */
    fun log(data: Map<String, Any>) {
        if (!this::utcFormat.isInitialized || !this::recorder.isInitialized) {
            // Initialize processing has not been done
            // ignore logging
            return
        }

        // Also needed because an empty builder would make lastIndex -1 and the substring call
        // below would fail.
        if (data.isEmpty()) return

        val builder = StringBuilder()

        // Example: user_id "u1" and playtime 30 build "user_id": "u1","playtime": 30, with the
        // trailing comma then cut before the braces. Any value other than String, Number or Date
        // throws.
        data.forEach {
            builder.append("\"${it.key}\"")
            builder.append(": ")
            builder.append(
                    when (it.value) {
                        is String -> "\"${it.value}\""
                        is Number -> "${it.value}"
                        is Date -> "\"${utcFormat.format(it.value)}\""
                        else -> throw IllegalArgumentException("Log value was not String or Number.")
                    }
            )
            builder.append(",")
        }

        // One object per line, sent to KinesisConfig.STREAM.
        recorder.saveRecord(
            "{${builder.substring(0, builder.lastIndex)}}\n",
            KinesisConfig.STREAM
        )
    }

    /**
     * 애널리틱스 동작 시작
     * @param applicationContext 실행 중인 서비스의 context
     */
    fun start(applicationContext: Context): LiveData<WorkInfo> {
        val workManager = WorkManager.getInstance(applicationContext)
        // Cancelling first means KEEP applies to fresh work rather than leaving an earlier
        // schedule in place.
        workManager.cancelUniqueWork(KinesisConfig.ANALYTICS_WORKER)
        workManager.enqueueUniquePeriodicWork(
            KinesisConfig.ANALYTICS_WORKER,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest
        )

        // Watches the shared periodicRequest by its id.
        return workManager.getWorkInfoByIdLiveData(periodicRequest.id)
    }


    /**
     * Holds the keys passed to initialize; refresh does nothing, since they never change.
     */
    class StaticCredentialsProvider(internal val accessKeyId: String, internal val secretKey: String) : AWSCredentialsProvider {
        override fun getCredentials(): AWSCredentials {
            return StaticAWSCredentials(this)
        }

        override fun refresh() {}
    }

    /**
     * recorder must already be initialized in this process; success is returned whenever
     * submitAllRecords returns without throwing.
     */
    class AnalyticsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): ListenableWorker.Result {
            recorder.submitAllRecords()
            return ListenableWorker.Result.success()
        }
    }
}
