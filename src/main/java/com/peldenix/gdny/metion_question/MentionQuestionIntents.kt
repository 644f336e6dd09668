/*
 * Builds the intent that opens the mention question screen with category_id, category_name and
 * board_id extras, all of which are optional arguments.
 */
package com.peldenix.gdny.metion_question

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForMentionQuestionActivity(
    categoryId: Long? = null,
    categoryName: String = "",
    boardId: Long? = null
): Intent =
    Intent(this, MentionQuestionActivity::class.java).apply {
        putExtra("category_id", categoryId)
        putExtra("category_name", categoryName)
        putExtra("board_id", boardId)
    }
