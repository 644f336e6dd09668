/*
 * Pairs a Board with the title, image URL, bookmark flag and hit count a TypeBViewModel item
 * shows; callers supply all of them, and nothing is derived here.
 */
package app.home.item

import com.peldenix.gdny.repository.common.model.Board

data class TypeBBoardItemViewModel constructor(val board: Board,
                                               override val title: String,
                                               override val imageUrl: String,
                                               override var isBookmarkSelected: Boolean,
                                               override val hits: Long): TypeBViewModel {
}
