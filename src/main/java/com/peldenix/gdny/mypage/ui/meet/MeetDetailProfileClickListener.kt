/*
 * Starts the profile screen of the user who owns the given meet, reading that user's id from the
 * meet handed in when the listener is built.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.profile.model.Meet

/**
 * Tapping the host's avatar opens the host's profile.
 */
internal class MeetDetailProfileClickListener(private val activity: MeetDetailActivity, private val meet: Meet) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity(activity.newIntentForProfileActivity(meet.user.id))
    }
}
