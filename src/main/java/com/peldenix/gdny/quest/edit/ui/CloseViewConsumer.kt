/*
 * On a successful modify response, closes the edit screen with RESULT_OK and no result data. The
 * response body itself is ignored.
 */
package com.peldenix.gdny.quest.edit.ui

import android.app.Activity
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse
import io.reactivex.functions.Consumer

internal class CloseViewConsumer(private val activity: QuestEditActivity) : Consumer<StudyGroupCreateResponse> {
    @Throws(Exception::class)
    override fun accept(rsp: StudyGroupCreateResponse) {
        activity.closeView(Activity.RESULT_OK, null)
    }
}
