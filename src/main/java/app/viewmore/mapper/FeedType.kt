/*
 * Lists the kinds of feed entry that tag each view-more row.
 */
package app.viewmore.mapper

enum class FeedType {
    TYPE_QUEST,
    TYPE_KONWHOW,
    TYPE_FILE,
    TYPE_FEED,
    TYPE_QNA,
    TYPE_CLASS,
    TYPE_LIVE
}
