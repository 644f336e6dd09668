package com.veldaza.kinesis

import app.ids.BuildConfig

object KinesisConfig {
    /**
     * Whether this build uses the production server
     */
    val isRealServer = BuildConfig.IS_REAL_SERVER

    /**
     * Kinesis stream name
     */
    var STREAM = if (isRealServer) {
        "st-prod-talvaren-15sec-data-stream"
    } else {
        "devsample-dstream-poc"
    }

    /**
     * Records are partitioned by board_id, which is also the name of the board parameter key.
     */
    const val PARTITION_KEY = "board_id"
    /**
     * The literal 'Z' assumes the formatter uses the UTC time zone, as set in initialize.
     */
    const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Unique work name of the analytics worker
     */
    const val ANALYTICS_WORKER = "KinesisAnalytics"


    // RECORD PARAM KEYS
    const val PARAM_BOARD_ID = PARTITION_KEY
    const val PARAM_USER_ID = "user_id"
    const val PARAM_PLAY_TIME = "playtime"
    const val PARAM_OS = "os"
    const val PARAM_OS_VERSION = "os_version"
    const val PARAM_LOCALE = "locale"
    const val PARAM_INTEREST = "interest"
    const val PARAM_TIME_STAMP = "timestamp"
    const val PARAM_MINIMUM_PLAY = "minimum_play"
}
