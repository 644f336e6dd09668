/*
 * Builds intents that open StreamingPlayerActivity with either a full Medium or only its id,
 * together with the list position. Also defines the extra keys used for both the request and the
 * result.
 */
package com.peldenix.gdny.play.player

import android.content.Context
import android.content.Intent
import com.peldenix.gdny.repository.legacy.model.Medium

/**
 * itemPosition defaults to 0 when omitted.
 */
fun Context.newIntentForStreamingPlayerActivity(itemPosition: Int? = 0, media: Medium): Intent {
    val intent = Intent(this, StreamingPlayerActivity::class.java)
    intent.putExtra(INTENT_LIST_ITEM_POSITION, itemPosition)
    intent.putExtra(INTENT_MEDIA, media)

    return intent
}

fun Context.newIntentForStreamingPlayerActivity(itemPosition: Int? = 0, mediaId: Long): Intent {
    val intent = Intent(this, StreamingPlayerActivity::class.java)
    intent.putExtra(INTENT_LIST_ITEM_POSITION, itemPosition)
    intent.putExtra(INTENT_MEDIA_ID, mediaId)

    return intent
}

/**
 * INTENT_MEDIA_ID and RESULT_EXTRA_MEDIA_ID share the same key string "mediaId".
 */
const val INTENT_LIST_ITEM_POSITION = "itemPosition"
const val INTENT_MEDIA_ID = "mediaId"
const val INTENT_MEDIA = "media"
const val RESULT_EXTRA_POSITION = "position"
const val RESULT_EXTRA_COUNT = "count"
const val RESULT_EXTRA_MEDIA_ID = "mediaId"
