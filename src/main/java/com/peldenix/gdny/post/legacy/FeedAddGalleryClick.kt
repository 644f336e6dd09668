/*
 * Click handler that starts gallery selection through GalleryPicker, passing itself to both
 * permission callbacks so they can reach the activity.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.gdny.taca.GalleryPicker

internal class FeedAddGalleryClick(val activity: FeedAddActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        GalleryPicker.selectGallery(activity,
                ImageVideoPermissionCallback(this),
                PermissionGrantedCallback(this))
    }
}
