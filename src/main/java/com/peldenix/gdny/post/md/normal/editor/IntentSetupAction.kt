/*
 * Fills an AnonymousPostEditor from the intent extras. A category_id that is absent or equal to -1
 * becomes null, board_id defaults to -1, and board_type defaults to "anonymous".
 */
package com.peldenix.gdny.post.md.normal.editor

import com.peldenix.gdny.post.md.normal.PostActivity

class IntentSetupAction(val activity: PostActivity, val editor: AnonymousPostEditor) : () -> Unit {

    override fun invoke() {
        editor.categoryId = if (activity.intent.getLongExtra("category_id", -1L) == -1L) null
        else activity.intent.getLongExtra("category_id", -1L)

        editor.boardId = activity.intent.getLongExtra("board_id", -1L)
        editor.boardType = activity.intent.getStringExtra("board_type") ?: "anonymous"
    }
}
