/*
 * One list row: the card's model plus a possibly null view type that selects its layout.
 */
package app.material.pick

import app.feed.api.FeedTarget
import app.feed.adapter3.BoardViewType

data class MaterialPickItemViewModel(
    val itemViewModel: FeedTarget,
    val viewType: BoardViewType?
)
