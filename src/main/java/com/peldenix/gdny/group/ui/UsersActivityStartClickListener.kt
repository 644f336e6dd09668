/*
 * Opens the users screen for the lounge with the activity's user type and group type, and does
 * nothing while userType is null.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class UsersActivityStartClickListener(private val activity: GroupSettingActivity) :View.OnClickListener {
    override fun onClick(v: View?) {
        activity.userType?.let {
            activity.startActivityForResult(activity.newIntentForUsersActivity(activity.loungeId, it, activity.groupType), REQUEST_CODE_FOR_RESUME)
        }
    }

}
