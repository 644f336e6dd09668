/*
 * Logs a meet accept response and, only when its user_meet is non-null, asks the fragment to show
 * the meet dialog for the section given at construction.
 */
package com.peldenix.gdny.notifications.ui

import app.meet.content.ContentSection
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class MeetDetailConsumer(private val fragment: NotificationsFragment,
                         private val section: ContentSection) : Consumer<MeetAcceptResponse> {
    override fun accept(response: MeetAcceptResponse) {
        Timber.d("getMeetDetail = $response")
        response.user_meet?.let {
            fragment.showMeetDialog(section, it)
        }
    }
}
