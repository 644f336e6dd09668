package com.peldenix.gdny.play.player

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.Constants

class OwnerProfileClickListener(val medium: Medium,val activity: StreamingPlayerActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val owner = medium.owner
        // This request code identifies the profile result; a missing owner passes a null id.
        activity.startActivityForResult(activity.newIntentForProfileActivity(owner?.id),Constants.REQUEST_CODE_FOR_PROFILE)
    }
}
