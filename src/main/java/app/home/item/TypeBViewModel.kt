/*
 * Read-only data for a type B row; hits is a raw count.
 */
package app.home.item

import app.feed.api.FeedTarget

interface TypeBViewModel : FeedTarget {
    val title: String
    val hits: Long
    val imageUrl: String
    val isBookmarkSelected: Boolean
}
