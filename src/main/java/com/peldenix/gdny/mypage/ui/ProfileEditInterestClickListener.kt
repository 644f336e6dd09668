/*
 * Opens the interest picker from the profile edit screen with startActivityForResult, so the
 * picker's answer returns to ProfileEditActivity's result handling.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.gdny.interest.ui.newIntentInterestActivity

/**
 * REQUEST_INTEREST_ACTIVITY identifies the interest picker's result.
 */
internal class ProfileEditInterestClickListener(private val activity: ProfileEditActivity): View.OnClickListener {
    override fun onClick(view:View) {
        activity.startActivityForResult(activity.newIntentInterestActivity(), REQUEST_INTEREST_ACTIVITY)
    }
}
