/*
 * Builds intents that open PostQuestionActivity. One is for a general question with an optional
 * category and board; the other is for a question addressed to a master.
 */
package com.peldenix.gdny.post.rawtext

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * With the defaults, the category and board ids are written as null extras, so no id is stored
 * unless the caller gives one.
 */
fun FragmentActivity.newIntentForPostQuestionActivity(categoryId: Long? = null, categoryName: String = "", boardId: Long? = null): Intent? {
    return Intent(this, PostQuestionActivity::class.java).apply {
        putExtra("category_id", categoryId)
        putExtra("category_name", categoryName)
        putExtra("board_id", boardId)
    }
}

/**
 * boardId defaults to -1, which SubmitClickHandler treats as a new upload rather than an edit; no
 * category extras are written here.
 */
fun FragmentActivity.newIntentForPostQuestionToMasterActivity(boardId: Long? = -1L, masterId: Long?, masterNickname: String?): Intent? {
    return Intent(this, PostQuestionActivity::class.java).apply {
        putExtra("board_id", boardId)
        putExtra("master_id", masterId)
        putExtra("master_nickname", masterNickname)
    }
}
