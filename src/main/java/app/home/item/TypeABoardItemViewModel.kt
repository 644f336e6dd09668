/*
 * Adapts a Board into a TypeAViewModel item whose displayed fields default to values read from
 * that board.
 */
package app.home.item

import com.peldenix.gdny.repository.common.model.Board

/**
 * Defaults fall back to an empty string or false when board fields are null; hashTag has no
 * default and must always be passed.
 */
data class TypeABoardItemViewModel constructor(val board: Board,
        override val type: String = "노하우",
                                               override val title: String = board.title ?: "",
                                               override val imageUrl: String = board.attachments?.firstOrNull()?.url?:"",
                                                override val description: String = board.description ?: "",
                                               override val hashTag: String,
                                               override var isBookmarkSelected: Boolean = board.current_user_actions?.bookmarked ?: false): TypeAViewModel
