/*
 * Read-only data that TypeAViewHolder shows; an empty imageUrl selects the default image.
 */
package app.home.item

import app.feed.api.FeedTarget

interface TypeAViewModel : FeedTarget {
    val type: String
    val title: String
    val description: String
    val hashTag: String
    val imageUrl: String
    val isBookmarkSelected: Boolean
}
