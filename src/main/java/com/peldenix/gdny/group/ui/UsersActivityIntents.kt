/*
 * Builds the Intent that opens UsersActivity, carrying the lounge id, user type and group type as
 * extras.
 */
package com.peldenix.gdny.group.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

/**
 * Shared by the resume web view and the users-screen launch, so both results arrive under 1.
 */
const val REQUEST_CODE_FOR_RESUME = 1

/**
 * userType defaults to "specialist" and groupType to null.
 */
fun FragmentActivity.newIntentForUsersActivity(loungeId: Long, userType: String = "specialist", groupType: String? = null): Intent {
    Timber.d("loungeId = $loungeId" +
                    " userType=$userType" +
                    " groupType=$groupType")

    return Intent(this, UsersActivity::class.java).apply {
        putExtra("lounge_id", loungeId)
        putExtra("user_type", userType)
        putExtra("group_type", groupType)
    }
}
