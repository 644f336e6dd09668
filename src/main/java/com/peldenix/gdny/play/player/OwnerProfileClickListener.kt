package com.peldenix.gdny.play.player

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.legacy.model.Medium

class OwnerProfileClickListener(val medium: Medium,val activity: StreamingPlayerActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val owner = medium.owner
        // Request code 2009 identifies the profile result; a missing owner passes a null id.
        activity.startActivityForResult(activity.newIntentForProfileActivity(owner?.id),2009)
    }
}
