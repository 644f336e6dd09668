/*
 * Builds an explicit Intent that opens StreamerActivity from any Context.
 */
package com.peldenix.gdny.play.streamer

import android.content.Context
import android.content.Intent

fun Context.newIntentForLiveStreamerActivity() = Intent(this, StreamerActivity::class.java)
