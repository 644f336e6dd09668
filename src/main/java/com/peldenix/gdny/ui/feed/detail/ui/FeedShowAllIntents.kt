/*
 * Holds view-type and result-code constants for the feed detail screens, and builds the Intent
 * that opens HomeFeedShowAllActivity. Both builders put the same three extras: the board id under
 * "board_id", the screen type under "feed_type" and the answer-mode flag under
 * "INTENT_ANSWER_MODE".
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val VIEW_TYPE_NORMAL = 1
const val VIEW_TYPE_NOTICE = 2
const val VIEW_TYPE_QUEST = 3

const val RESULT_CODE_POST_DELETE = 11
const val RESULT_CODE_POST_EDIT = 12

/**
 * The defaults are "normal" and false. Because FragmentActivity is a Context, Kotlin picks this
 * more specific overload for activity receivers, and its result is the same as the Context
 * version.
 */
fun FragmentActivity.newIntentHomeFeedShowAllActivity(
    board_id: Long?,
    screenType: String = "normal",
    isAnswerMode:Boolean = false
): Intent {
    val intent = Intent(this, HomeFeedShowAllActivity::class.java)
    intent.putExtra("board_id", board_id)
    intent.putExtra("feed_type", screenType)
    intent.putExtra("INTENT_ANSWER_MODE", isAnswerMode)

    return intent
}

fun Context.newIntentHomeFeedShowAllActivity(
    board_id: Long?,
    screenType: String = "normal",
    isAnswerMode:Boolean = false
): Intent {
    val intent = Intent(this, HomeFeedShowAllActivity::class.java)
    intent.putExtra("board_id", board_id)
    intent.putExtra("feed_type", screenType)
    intent.putExtra("INTENT_ANSWER_MODE", isAnswerMode)

    return intent
}
