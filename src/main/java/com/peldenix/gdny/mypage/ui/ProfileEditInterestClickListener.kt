package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.gdny.interest.ui.newIntentInterestActivity

/**
 * Request code 601 identifies the interest picker's result.
 */
internal class ProfileEditInterestClickListener(private val activity: ProfileEditActivity): View.OnClickListener {
    override fun onClick(view:View) {
        activity.startActivityForResult(activity.newIntentInterestActivity(), 601)
    }
}
