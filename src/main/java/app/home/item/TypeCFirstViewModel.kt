/*
 * Read-only data for a type C first row; imageUrl may be empty.
 */
package app.home.item

import app.feed.api.FeedTarget

interface TypeCFirstViewModel : FeedTarget {
    val imageUrl: String
    val title: String
    val sub1: String
    val sub2: String
    val isBookmarkSelected: Boolean
}
