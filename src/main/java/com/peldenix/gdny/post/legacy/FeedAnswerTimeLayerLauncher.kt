package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class FeedAnswerTimeLayerLauncher(private val activity:FeedAnswerActivity):()->Unit {
    override fun invoke() {
        // Result code 100 must match the check in FeedAnswerActivity's onActivityResult.
        activity.startActivityForResult(newIntentForTimeLayerSingleActivity(activity, activity.photoUri), 100)
    }
}
