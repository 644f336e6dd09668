/*
 * Feed row kinds: type matches an item's feed_type, and ordinal serves as a view type.
 */
package feed.fifteen.cache

enum class FeedType(val type: String) {
    QUESTIONS("questions"),
    INTERESTS("interests"),
    BOARD("Board"),
    MEDIA("Media")
}
