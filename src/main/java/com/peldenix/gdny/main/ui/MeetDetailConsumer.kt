/*
 * Shows the meet dialog with the user_meet from the response, and shows nothing when that field is
 * null.
 */
package com.peldenix.gdny.main.ui

import app.meet.content.ContentSection
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The dialog is captured at construction and passed through to showMeetDialog.
 */
class MeetDetailConsumer(val activity: MainActivity, val dialog: ContentSection) : Consumer<MeetAcceptResponse> {
    override fun accept(response: MeetAcceptResponse) {
        Timber.d("getMeetDetail = ${response}")
        response.user_meet?.let{
            activity.showMeetDialog(dialog, it)
        }
    }
}
