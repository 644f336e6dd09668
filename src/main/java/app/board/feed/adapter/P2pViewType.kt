/*
 * Lists the p2p list modes, each pairing the RecyclerView view type value with a title string
 * resource and a mod string.
 */
package app.board.feed.adapter

import com.peldenix.talvaren.R

enum class P2pViewType(val value: Int, val titleId: Int, val mod: String) {
    AskP2P(0, R.string.title_ask_p2p_all, "all"),
    PlusP2P(1, R.string.plus_p2p_all, "only_not_answered"),
    PlusSelf(2, R.string.plus_self_all, "");

    companion object {
        // Resolves the view type from its RecyclerView item view type value
        operator fun invoke(value: Int): P2pViewType = when (value) {
            // Values other than 0, 1 and 2 fall to the else branch and throw
            // IllegalArgumentException.
            AskP2P.value -> AskP2P
            PlusP2P.value -> PlusP2P
            PlusSelf.value -> PlusSelf
            else -> throw IllegalArgumentException("viewType is wrong")
        }
    }
}
