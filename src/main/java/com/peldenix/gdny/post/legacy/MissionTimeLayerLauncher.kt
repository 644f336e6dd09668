package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

internal class MissionTimeLayerLauncher(private val activity : MissionFeedAddActivity) : () -> Unit {
    override fun invoke() {
        // The request code is how the activity recognises the time layer result; it must match the
        // check in onActivityResult.
        activity.startActivityForResult(newIntentForTimeLayerSingleActivity(activity, activity.cameraUri), GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
    }
}
