/*
 * Intent builders that open HomeNewRecommendSelectActivity with the requested view type stored
 * under INTENT_FOR_VIEW_TYPE. The two differ only in their receiver type.
 */
package com.peldenix.gdny.interest.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForHomeNewRecommendSelectActivity(viewType: Int): Intent =
    Intent(this, HomeNewRecommendSelectActivity::class.java)
    .apply {
        putExtra("INTENT_FOR_VIEW_TYPE", viewType)
    }

/**
 * Accepts any Context, not just a FragmentActivity.
 */
fun Context.newIntentHomeNewRecommendSelectActivity(viewType: Int): Intent =
    Intent(this,HomeNewRecommendSelectActivity::class.java).apply {
        putExtra("INTENT_FOR_VIEW_TYPE", viewType)
    }
