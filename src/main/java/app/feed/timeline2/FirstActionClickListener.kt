/*
 * Forwards any click to the fragment's openPostQna, ignoring the view.
 */
package app.feed.timeline2

import android.view.View

class FirstActionClickListener(private val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openPostQna()
    }
}
