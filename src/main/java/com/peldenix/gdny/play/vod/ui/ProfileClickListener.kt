package com.peldenix.gdny.play.vod.ui

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.Constants

/**
 * Opens the media owner's profile and expects a result back.
 */
internal class ProfileClickListener(private val medium: Medium,private val activity: VODPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This request code identifies this result; a null owner passes a null id.
        activity.startActivityForResult(activity.newIntentForProfileActivity(medium.owner?.id),Constants.REQUEST_CODE_FOR_PROFILE)
    }
}
