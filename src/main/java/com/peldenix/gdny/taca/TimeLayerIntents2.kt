package com.peldenix.gdny.taca

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Both builders store the uri under "uri"; the Context version also accepts null, leaving the
 * extra null.
 */
fun FragmentActivity.newIntentForTimeLayerSingleActivity(uri: Uri) = Intent(this, TimeLayerSingleActivity::class.java).apply {
    putExtra("uri", uri)
}

fun Context.newIntentForTimeLayerSingleActivity(uri: Uri?) = Intent(this, TimeLayerSingleActivity::class.java).apply {
    putExtra("uri", uri)
}
