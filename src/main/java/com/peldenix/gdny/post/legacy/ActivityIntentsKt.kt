/*
 * Creates an explicit Intent that launches FeedGroupActivity from the calling fragment activity.
 */
package com.peldenix.gdny.post.legacy

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForFeedGroupActivity() = Intent(this, FeedGroupActivity::class.java)
