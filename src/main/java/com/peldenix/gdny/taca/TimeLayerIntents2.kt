/*
 * Builds intents that open TimeLayerSingleActivity with the image Uri stored under the "uri"
 * extra; the Context overload also accepts a null Uri.
 */
package com.peldenix.gdny.taca

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

fun newIntentForTimeLayerSingleActivity(activity: FragmentActivity, uri: Uri) = Intent(activity, TimeLayerSingleActivity::class.java).apply {
    putExtra("uri", uri)
}

fun newIntentForTimeLayerSingleActivity(context: Context, uri: Uri?) = Intent(context, TimeLayerSingleActivity::class.java).apply {
    putExtra("uri", uri)
}
