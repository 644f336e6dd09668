/*
 * Switches the user list order between recent and popular when the radio selection changes, then
 * reloads users.
 */
package app.meet.fragment.di

import android.widget.RadioGroup
import com.peldenix.talvaren.R

class FilterOrderChangeListener(private val fragment: MeetHomeFragment): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.viewModel?.run {
            when(checkedId) {
                R.id.radio_button_feed_filter_recent -> changeOrderToRecent()
                R.id.radio_button_feed_filter_popular -> changeOrderToPopular()
            }

            // The reload runs for any checked id, even one matching neither button, as long as a
            // view model exists.
            updateOtherFilterMeetHomeUsers()
        }
    }
}
