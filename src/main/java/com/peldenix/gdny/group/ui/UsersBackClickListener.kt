/*
 * Makes the users screen's back button act like the system back press.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class UsersBackClickListener(private val activity: UsersActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
