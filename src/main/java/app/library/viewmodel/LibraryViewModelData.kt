/*
 * Holds one library list entry: a kind, which defaults to PICK_CHALLENGE_1, a required title, and
 * optional payloads. LibraryViewModelMapper sets at most one payload per entry and leaves the rest
 * null.
 */
package app.library.viewmodel

import app.feed.model.FeedViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium

data class LibraryViewModelData(
        val type: LibraryPickType = LibraryPickType.PICK_CHALLENGE_1,
        val title: String,
        val channel: Channel? = null,
        val board: Board? = null,
        val lecture: Lecture? = null,
        val medium: Medium? = null,
        val feedViewModel: FeedViewModel? = null
)
