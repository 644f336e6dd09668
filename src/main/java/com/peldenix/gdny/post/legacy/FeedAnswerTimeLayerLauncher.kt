package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class FeedAnswerTimeLayerLauncher(private val activity:FeedAnswerActivity):()->Unit {
    override fun invoke() {
        // The request code must match the check in FeedAnswerActivity's onActivityResult.
        activity.startActivityForResult(newIntentForTimeLayerSingleActivity(activity, activity.photoUri), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
    }
}
