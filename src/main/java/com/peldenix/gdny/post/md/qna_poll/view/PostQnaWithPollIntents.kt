/*
 * Holds request codes for camera and gallery results, the poll type extra key, and a builder for
 * the intent that opens PostQnaWithPollActivity.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.poll.edit.PollItemType

const val REQUEST_CODE_FOR_TAKING_PHOTO = 9191
const val REQUEST_CODE_FOR_PICKING_PHOTO_FROM_GALLERY = 9192

/**
 * Per-item codes let one result handler tell which of the two match poll items a photo belongs to
 * and whether it came from the camera or the gallery.
 */
const val REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT1 = 9193
const val REQUEST_CODE_FOR_TAKING_PHOTO_OF_CONTENT2 = 9194
const val REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT1_FROM_GALLERY = 9195
const val REQUEST_CODE_FOR_PICKING_PHOTO_OF_CONTENT2_FROM_GALLERY = 9196


const val INTENT_POLL_TYPE = "poll_type"

/**
 * Callers pass only what they have; the category name defaults to empty, the poll type to TEXT,
 * and the rest to null.
 */
fun FragmentActivity.newIntentForPostQnaWithPollActivity(
    categoryId: Long? = null,
    categoryName: String = "",
    boardId: Long? = null,
    pollType: PollItemType = PollItemType.TEXT,
    tags: Array<String>? = null,
    uri: Uri? = null
): Intent = Intent(this, PostQnaWithPollActivity::class.java).apply {
    putExtra("board_id", boardId)
    putExtra(INTENT_POLL_TYPE, pollType)
    putExtra("category_id", categoryId)
    putExtra("category_name", categoryName)
    putExtra("tags", tags)
    putExtra("uri", uri)
}
