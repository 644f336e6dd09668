/*
 * Forwards any click to the fragment's openNotifications, ignoring the clicked view.
 */
package app.feed.timeline2

import android.view.View

class ThirdActionClickListener(private val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openNotifications()
    }
}
