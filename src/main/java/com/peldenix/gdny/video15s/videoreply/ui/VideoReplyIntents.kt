/*
 * Builds the intent for the reply screen, packing the feed id, question and video path as string
 * values into one JSON extra.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.peldenix.gdny.util.extensions.toStringOrEmpty
import org.json.JSONObject

fun FragmentActivity.newIntentForVideoReplyActivity(feedId : Long?, question : String, videoUri: Uri): Intent {

    val intent : Intent = Intent(this, VideoReplyActivity::class.java)

    var dataMap = mutableMapOf<String, String>()
    dataMap.put(VideoReplyActivity.FEED_ID, feedId.toStringOrEmpty())
    dataMap.put(VideoReplyActivity.QUESTION, question)
    // Only the path is stored, so the fragment's Uri.parse gives back a uri with no scheme.
    dataMap.put(VideoReplyActivity.VIDEO_URI, videoUri.path)

    // JSON 변환
    val json = JSONObject(dataMap)
    intent?.putExtra("EXTRA_JSON_DATA", json.toString())
    return intent
}
