package app.config

/**
 * The backend's hosts and the service's limits. Every host is the one setting `talvaren.server`
 * (a JVM system property read when the object is first used), which the start command and the
 * tests point at the backend stand-in on this machine; without it, port 8080 of this machine.
 */
object ServerConfig {
    private val HOST: String get() = System.getProperty("talvaren.server", "http://127.0.0.1:8080/")

    val SERVER_HOST: String get() = HOST
    val SERVER_TEST_HOST: String get() = HOST
    // Accounts are stored under this host, so it must stay the same for every call that reads one.
    val CHAT_SERVER_HOST: String get() = HOST
    val HYBRID_WEB_HOST: String get() = HOST

    // A shared link ends in "share": the splash reads only links whose last segment is that.
    val DEEP_LINK_FOR_SHARE: String get() = HOST + "share"
    // Uploads go to this S3 endpoint (buckets as path segments), on the same host.
    val S3_ENDPOINT: String get() = HOST + "s3"
    // Analytics records go to this Kinesis endpoint, on the same host.
    val KINESIS_ENDPOINT: String get() = HOST + "kinesis"

    const val S3_BUCKET_NAME_POSTFIX = ".files"
    const val S3_BUCKET_NAME_MEDIA_POSTFIX = ".media"
    const val S3_BUCKET_NAME_PHOTO_QNA = ".photo-qna"

    // A channel with this many users has no user limit; one that ends at this time never ends.
    const val MAX_CHANNEL_USER = 100000L
    const val MAX_CHANNEL_TIME = 4102444800000L
}
