/*
 * Builds an intent for LandeMexActivity carrying board, media, category and position under fixed
 * extra keys, each defaulting to -1 when omitted.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForLandeMexActivity(
    boardId: Long? = -1L,
    mediumId: Long? = -1L,
    categoryId: Long? = -1L,
    position: Int? = -1
): Intent = Intent(
    this,
    LandeMexActivity::class.java
)
    .putExtra("EXTRA_BOARD_ID", boardId)
    .putExtra("EXTRA_MEDIA_ID", mediumId)
    .putExtra("EXTRA_CATEGORY_ID", categoryId)
    .putExtra("EXTRA_POSITION", position)
