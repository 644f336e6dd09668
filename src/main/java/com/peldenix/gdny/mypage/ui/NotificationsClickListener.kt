/*
 * Opens the notifications screen from the fragment's host activity. The transition call comes
 * after startActivity so that the new screen slides in from the right while the current one holds.
 * Does nothing while the fragment is detached.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity

internal class NotificationsClickListener(private val fragment: MyPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.also {
            it.startActivity(newIntentForNotificationsActivity(it))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
