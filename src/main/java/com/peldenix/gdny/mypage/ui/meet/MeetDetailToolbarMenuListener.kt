/*
 * Handles the detail screen's toolbar menu: bookmark toggling, opening the edit screen, and hiding
 * or showing the meet.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

internal class MeetDetailToolbarMenuListener(private val toolbar: Toolbar, private val activity: MeetDetailActivity): Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_bookmark -> {
                val isBookmarked = activity.meetDetailViewModel.bookmarked
                // Nothing is sent if the meet or its id is null. Otherwise the stored flag picks
                // the request: false posts a new bookmark, true deletes it.
                val meetId = activity.meet?.id
                meetId?.let {
                    when(isBookmarked) {
                        false -> {
                            activity.meetDetailViewModel.postMeetBookmark(it)
                        }
                        true -> {
                            activity.meetDetailViewModel.deleteMeetBookmark(it)
                        }
                    }
                }
            }

            R.id.action_edit -> {
                activity.meet?.id?.let {
                    // Passes the id from the first entry of each category list. A null list gives
                    // a null id.
                    toolbar.context.startActivity(toolbar.context.newIntentForMeetDetailAddActivity(it, activity.meet?.meet_categories?.get(0)?.category?.id, activity.meet?.consulting_codes?.get(0)?.category?.id))
                }
            }

            R.id.action_disappear -> {
                // Relies on the method's default argument
                activity.changeMeetAppearMode()
            }

            // Passes true explicitly, unlike the disappear item above.
            R.id.action_appear -> {
                activity.changeMeetAppearMode(true)
            }
        }
        // Returns true for every item, including unhandled ids, so each click is reported as
        // consumed.
        return true
    }
}
