/*
 * Forwards any click to the fragment's showFilterDialog, ignoring which view was clicked.
 */
package app.feed.timeline2

import android.view.View

class SecondActionClickListener(private val fragment: TelteVoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showFilterDialog()
    }
}
