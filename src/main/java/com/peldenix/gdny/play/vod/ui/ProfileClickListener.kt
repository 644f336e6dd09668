package com.peldenix.gdny.play.vod.ui

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.legacy.model.Medium

/**
 * Opens the media owner's profile and expects a result back.
 */
internal class ProfileClickListener(private val medium: Medium,private val activity: VODPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Request code 2009 identifies this result; a null owner passes a null id.
        activity.startActivityForResult(activity.newIntentForProfileActivity(medium.owner?.id),2009)
    }
}
