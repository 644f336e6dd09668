/*
 * Starts the time layer activity for the current photoUri with request code 100, so its result
 * returns to FeedAddActivity under that code.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

class FeedAddTimeLayerLauncher(private val activity: FeedAddActivity) : Function0<Unit> {
    override fun invoke() {
        activity.startActivityForResult(
            newIntentForTimeLayerSingleActivity(
                activity, activity.photoUri),
            100)
    }
}
