package app.config

/**
 * Which feed a time line shows: the user types (whose boards) and the "mod" query values sent with
 * the request (following, or my own boards).
 */
object FeedType2 {
    const val FEED_MY = "my"
    const val FEED_OTHER = "other"
    const val FEED_LECTURE = "lecture"
    const val FEED_MY_ALL = "my_all"
    const val FEED_MOD_FOLLOWING = "following"
    const val FEED_MOD_MY = "my"
}
