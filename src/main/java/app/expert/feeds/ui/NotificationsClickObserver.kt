/*
 * When the notifications click emits and runIfMember allows it, opens the notifications screen
 * with a slide-in transition.
 */
package app.expert.feeds.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity
import io.reactivex.functions.Consumer

internal class NotificationsClickObserver(private val fragment: ExpertHomeFragment) : Consumer<Unit> {

    override fun accept(unit: Unit) = fragment.runIfMember {
        // Skipped when there is no activity; the transition follows startActivity so that it
        // applies to this launch.
        fragment.activity?.let {
            fragment.startActivity(it.newIntentForNotificationsActivity())
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

}
