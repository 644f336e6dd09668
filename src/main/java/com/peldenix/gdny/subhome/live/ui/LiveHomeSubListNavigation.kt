/*
 * Builds an Intent for LiveHomeSubListActivity carrying the media type under "EXTRA_TYPE".
 */
package com.peldenix.gdny.subhome.live.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentLiveHomeSubListActivity(mediaType: String): Intent {
    return Intent(this, LiveHomeSubListActivity::class.java).apply {
        putExtra("EXTRA_TYPE", mediaType)
    }
}
