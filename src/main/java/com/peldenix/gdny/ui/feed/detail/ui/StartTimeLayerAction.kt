/*
 * Opens the time-layer screen for the fragment's attachment URI and waits for its result under the
 * single-filter request code.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.net.Uri
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity

class StartTimeLayerAction(private val fragment: QnaCommentFragment):Function0<Unit> {

    override fun invoke() {

        val activity = fragment.activity
        // The intent is built only while the fragment has a host activity; otherwise the value
        // passed on is null.
        val intent = if (activity != null) {
            newIntentForTimeLayerSingleActivity(activity, fragment.attachmentUri as Uri)
        } else {
            null
        }

        // the request code for the time layer result
        fragment.startActivityForResult (intent, GalleryPicker.REQUEST_CODE_FOR_SINGLE_FILTER_SETTING)
    }
}
