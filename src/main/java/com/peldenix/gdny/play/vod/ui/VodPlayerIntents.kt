/*
 * Builds intents that open VODPlayerActivity, carrying either a whole medium under the "media"
 * extra or just its id under "mediaId".
 */
package com.peldenix.gdny.play.vod.ui

import android.content.Context
import android.content.Intent
import com.peldenix.gdny.repository.legacy.model.Medium

fun Context.newIntentForVODPlayerActivity(medium: Medium?): Intent {
    val intent = Intent(this, VODPlayerActivity::class.java)
    intent.putExtra("media",medium)
    return intent
}
fun Context.newIntentForVODPlayerActivity(mediaId: Long): Intent {
    val intent = Intent(this, VODPlayerActivity::class.java)
    intent.putExtra("mediaId",mediaId)
    return intent
}
