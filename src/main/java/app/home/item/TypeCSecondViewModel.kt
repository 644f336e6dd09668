/*
 * Row data for type C second rows; isBookmarkSelected is mutable and the rest are read-only.
 */
package app.home.item

import app.feed.api.FeedTarget

interface TypeCSecondViewModel : FeedTarget {
    val imageUrl: String
    val subHome1: String
    val subHome2: String
    val title: String
    val hits: Long
    var isBookmarkSelected: Boolean
}
