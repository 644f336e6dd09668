/*
 * Extension that builds an explicit Intent opening LiveHomeActivity from any Context.
 */
package com.peldenix.gdny.subhome.live.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentLiveSubHomeActivity(): Intent =
        Intent(this, LiveHomeActivity::class.java)
