package app.config

/**
 * Whose feed a timeline shows (userType) and which posts (mod, sent as the "mod" query value).
 */
object FeedType2 {
    const val FEED_MY = "my"
    const val FEED_OTHER = "other"
    const val FEED_LECTURE = "lecture"
    const val FEED_MY_ALL = "all"
    const val FEED_MOD_FOLLOWING = "following"
    const val FEED_MOD_MY = "mine"
}
