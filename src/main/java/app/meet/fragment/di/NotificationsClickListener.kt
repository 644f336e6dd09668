/*
 * Opens the notifications screen on click, building the intent from the fragment's activity and
 * applying a slide-in transition.
 */
package app.meet.fragment.di

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity

class NotificationsClickListener(private val fragment: MeetHomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.run {
            fragment.startActivity(newIntentForNotificationsActivity(this))
            // Called after startActivity so the transition applies to the screen just started;
            // skipped when the fragment has no activity.
            overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
