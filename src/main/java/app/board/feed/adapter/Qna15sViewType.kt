/*
 * Lists the 15s row kinds with the RecyclerView view type value and a title string resource;
 * Ask15s and Text15s share the same title.
 */
package app.board.feed.adapter

import com.peldenix.talvaren.R

enum class Qna15sViewType(val value: Int, val titleId: Int) {
    Ask15s(0, R.string.title_ask_15s_all),
    Plus15s(1, R.string.plus_mine_all),
    Text15s(2, R.string.title_ask_15s_all);

    companion object {
        // Resolves the view type from its RecyclerView item view type value
        operator fun invoke(value: Int): Qna15sViewType = when (value) {
            // Values other than 0, 1 and 2 throw IllegalArgumentException.
            Ask15s.value -> Ask15s
            Plus15s.value -> Plus15s
            Text15s.value -> Text15s
            else -> throw IllegalArgumentException("viewType is wrong")
        }
    }
}
