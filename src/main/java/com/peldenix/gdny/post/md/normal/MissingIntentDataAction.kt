package com.peldenix.gdny.post.md.normal

/**
 * Without a deep-link uri the board to write or edit comes from the intent's extras.
 */
internal class MissingIntentDataAction(private val activity: PostActivity) : () -> Unit {
    override fun invoke() {
        activity.intent.getStringExtra("board_type")?.let { activity.boardType = it }
        activity.boardId = activity.intent.getLongExtra("board_id", -1L)
    }
}
